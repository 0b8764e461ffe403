// Stand-in for the web framework's handler interface: what the handlers implement and the host calls.
package de.schlund.pfixcore.generator;

public interface IHandler {
    boolean isActive() throws Exception;

    boolean prerequisitesMet() throws Exception;

    void handleSubmittedData(IWrapperImpl wrapper) throws Exception;

    void retrieveCurrentStatus(IWrapperImpl wrapper) throws Exception;
}
