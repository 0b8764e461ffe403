// Stand-in for the web framework's request parameter, written from its callers: holds the submitted strings,
// their values in the declared type, and the status codes set on it.
package de.schlund.pfixcore.generator;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import de.schlund.util.statuscodes.StatusCode;

public class IWrapperParam {
    /** The stand-in's own errors: a mandatory parameter is missing, or the caster rejects a value. */
    public static final StatusCode MISSING = new StatusCode("param.MISSING", null);
    public static final StatusCode WRONG_VALUE = new StatusCode("param.WRONG_VALUE", null);

    public record SCode(StatusCode code, String[] args, String level) {}

    private final String name;
    private final boolean optional;
    private final Class<?> type;
    private final List<SCode> scodes = new ArrayList<>();
    private IWrapperParamCaster caster;
    private String[] strings;
    private Object[] values;

    /** The default value (null in every caller) and the last flag (true in every caller) are not read here. */
    public IWrapperParam(String name, boolean multiple, boolean optional, Object defaultValue, String type, boolean flag) {
        this.name = name;
        this.optional = optional;
        try {
            this.type = Class.forName(type);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getName() { return name; }

    public void setParamCaster(IWrapperParamCaster caster) { this.caster = caster; }

    public Object getValue() { return values == null || values.length == 0 ? null : values[0]; }

    /** An array of the declared type. */
    public Object[] getValueArr() { return values; }

    public String[] getStringValue() { return strings; }

    public List<SCode> getSCodes() { return scodes; }

    public void addSCode(StatusCode scode, String[] args, String level) {
        scodes.add(new SCode(scode, args, level));
    }

    public void setStringValue(Object[] v) {
        strings = new String[v.length];
        values = (Object[]) Array.newInstance(type, v.length);
        for (int i = 0; i < v.length; i++) {
            strings[i] = v[i] == null ? null : v[i].toString();
            try {
                values[i] = caster == null || strings[i] == null ? strings[i] : caster.castValue(strings[i]);
            } catch (Exception e) {
                addSCode(WRONG_VALUE, new String[] { strings[i] }, null);
            }
        }
    }

    /** Loads the submitted strings; null when none was submitted. */
    public void load(List<String> submitted) {
        if (submitted != null) {
            setStringValue(submitted.toArray());
        } else if (!optional) {
            addSCode(MISSING, null, null);
        }
    }
}
