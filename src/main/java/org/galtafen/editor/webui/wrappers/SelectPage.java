package org.galtafen.editor.webui.wrappers;

import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;
import de.schlund.pfixcore.generator.UseHandlerClass;
import de.schlund.util.statuscodes.StatusCode;

import org.galtafen.editor.webui.handlers.SelectPageHandler;

/**
 * Request wrapper for SelectPageHandler, with PageName and VariantName.
 */
@UseHandlerClass(SelectPageHandler.class)
public class SelectPage extends IWrapperImpl {

   ////////////////////////////////////////////////////////////////////////////
   // Registration of the request parameters
   
    @Override
    protected synchronized void registerParams() { 
        if (!params.containsKey("PageName")) {
            // PageName passes false as the third flag.
            IWrapperParam pinfo = new IWrapperParam("PageName", false, false, null, "java.lang.String", true);
            params.put("PageName", pinfo);
        }
        if (!params.containsKey("VariantName")) {
            // VariantName passes true as the third flag, so the two fields of this form are
            // registered differently.
            IWrapperParam pinfo = new IWrapperParam("VariantName", false, true, null, "java.lang.String", true);
            params.put("VariantName", pinfo);
        }
        
        // Called after both entries are added.
        super.registerParams();
    }

   ////////////////////////////////////////////////////////////////////////////
   // Getters / Setters for the Request-Parameters

    /**
     * get the value of the request-parameter 'PageName'
     */
    public String getPageName() {
        // The cast holds because PageName is registered as java.lang.String.
        return (String) gimmeParamForKey("PageName").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setPageName. 
     *
     * @param v String from a request
     */
    public void setStringValPageName(String v) {
        gimmeParamForKey("PageName").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setPageName(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("PageName");
        // This replaces any value that setStringValPageName set before.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodePageName(StatusCode scode) {
        addSCode(gimmeParamForKey("PageName"), scode, null, null);
    }

    public void addSCodePageName(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("PageName"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsPageName(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("PageName"), scode, args, null);
    }

    /**
     * get the value of the request-parameter 'VariantName'
     */
    public String getVariantName() {
        // The cast holds because VariantName is registered as java.lang.String.
        return (String) gimmeParamForKey("VariantName").getValue();
    }

    /**
     * set the value from String, this implies also that the stringvalue is set
     * the preferred way of setting a value is to use setVariantName. 
     *
     * @param v String from a request
     */
    public void setStringValVariantName(String v) {
        gimmeParamForKey("VariantName").setStringValue(new String[] { v });
    }

    /**
     * set the value implicitly, this will also set the stringvalue
     * automatically overwriting what has been set with setStringVal...!
     *
     * @param v String
     */
    public void setVariantName(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("VariantName");
        // This replaces any value that setStringValVariantName set before.
        setStringValue(new String[] {v}, iwrpParam);
    }

    public void addSCodeVariantName(StatusCode scode) {
        addSCode(gimmeParamForKey("VariantName"), scode, null, null);
    }

    public void addSCodeVariantName(StatusCode scode, String[]args, String level) {
        addSCode(gimmeParamForKey("VariantName"), scode, args, level);
    }
    
    @Deprecated
    public void addSCodeWithArgsVariantName(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("VariantName"), scode, args, null);
    }


}
