// Stand-in for the web framework's request wrapper base, written from its callers: the generated wrappers
// register their parameters into params and idxprms, and the host loads the submitted values into them.
package de.schlund.pfixcore.generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.schlund.util.statuscodes.StatusCode;

public abstract class IWrapperImpl {
    protected Map<String, IWrapperParam> params = new LinkedHashMap<>();
    protected Map<String, IWrapperIndexedParam> idxprms = new HashMap<>();

    protected IWrapperImpl() {
        registerParams();
    }

    protected synchronized void registerParams() {}

    protected IWrapperParam gimmeParamForKey(String key) { return params.get(key); }

    protected IWrapperIndexedParam gimmeIndexedParamForKey(String key) { return idxprms.get(key); }

    protected void setStringValue(Object[] v, IWrapperParam param) { param.setStringValue(v); }

    protected void addSCode(IWrapperParam param, StatusCode scode, String[] args, String level) {
        param.addSCode(scode, args, level);
    }

    /** Loads the submitted values; an indexed value comes as "Name.index". */
    public void load(Map<String, List<String>> submitted) {
        for (IWrapperParam param : params.values()) {
            param.load(submitted.get(param.getName()));
        }
        submitted.forEach((key, values) -> {
            int dot = key.indexOf('.');
            if (dot > 0 && idxprms.containsKey(key.substring(0, dot))) {
                idxprms.get(key.substring(0, dot)).getParamForIndex(key.substring(dot + 1)).load(values);
            }
        });
    }

    /** The plain parameters, then those of every index. */
    public List<IWrapperParam> getAllParams() {
        List<IWrapperParam> all = new ArrayList<>(params.values());
        idxprms.values().forEach(indexed -> indexed.getParams().forEach(all::add));
        return all;
    }

    public boolean errorHappened() {
        return getAllParams().stream().anyMatch(param -> !param.getSCodes().isEmpty());
    }
}
