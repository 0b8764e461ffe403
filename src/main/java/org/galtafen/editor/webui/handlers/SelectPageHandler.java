/*
 * Sets the selected page and variant of the selected project after checking both against the
 * project's page map, whose values are each page's variant names.
 */
package org.galtafen.editor.webui.handlers;

import java.util.List;

import de.schlund.pfixcore.generator.IWrapperImpl;

import org.galtafen.editor.generated.EditorStatusCodes;
import org.galtafen.editor.webui.wrappers.SelectPage;

/** Selects a page of the project, and one of its variants if one is named. */
public class SelectPageHandler extends EditorHandler {

    @Override
    public boolean prerequisitesMet() throws Exception {
        return super.prerequisitesMet() && projects.project != null;
    }

    public void handleSubmittedData(IWrapperImpl wrapper) throws Exception {
        SelectPage select = (SelectPage) wrapper;
        List<String> variants = projects.project.pages().get(select.getPageName());
        // A null variant is accepted for any known page and clears the variant; a named variant
        // must be in that page's list. Example: for a page with variants [a, b], variant c is
        // rejected and the page and variant stay unchanged.
        if (variants == null || select.getVariantName() != null && !variants.contains(select.getVariantName())) {
            select.addSCodePageName(EditorStatusCodes.PAGES_PAGE_UNDEF);
        } else {
            projects.page = select.getPageName();
            projects.variant = select.getVariantName();
        }
    }

    @Override
    public void retrieveCurrentStatus(IWrapperImpl wrapper) {
        SelectPage select = (SelectPage) wrapper;
        select.setPageName(projects.page);
        select.setVariantName(projects.variant);
    }
}
