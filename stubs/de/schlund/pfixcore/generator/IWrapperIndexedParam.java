// Stand-in for the web framework's indexed request parameter: one parameter per index key.
package de.schlund.pfixcore.generator;

import java.util.LinkedHashMap;
import java.util.Map;

import de.schlund.util.statuscodes.StatusCode;

public class IWrapperIndexedParam {
    private final String name;
    private final boolean multiple;
    private final String type;
    private final Map<String, IWrapperParam> params = new LinkedHashMap<>();
    private IWrapperParamCaster caster;

    public IWrapperIndexedParam(String name, boolean multiple, String type, boolean flag) {
        this.name = name;
        this.multiple = multiple;
        this.type = type;
    }

    public void setParamCaster(IWrapperParamCaster caster) { this.caster = caster; }

    public IWrapperParam getParamForIndex(String index) {
        return params.computeIfAbsent(index, k -> {
            IWrapperParam param = new IWrapperParam(name + "." + k, multiple, true, null, type, true);
            param.setParamCaster(caster);
            return param;
        });
    }

    public String[] getKeys() { return params.keySet().toArray(new String[0]); }

    public Iterable<IWrapperParam> getParams() { return params.values(); }

    public void addSCode(StatusCode scode, String[] args, String level, String index) {
        getParamForIndex(index).addSCode(scode, args, level);
    }
}
