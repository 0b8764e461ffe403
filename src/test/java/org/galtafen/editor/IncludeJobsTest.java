package org.galtafen.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class IncludeJobsTest extends SessionTest {
    /**
     * Names the header part of txt/common.xml under the default theme.
     */
    static final String HEADER = "Path=txt/common.xml Part=header Theme=default";

    Path includeFile() {
        return settings.resolve("example/txt/common.xml");
    }

    /** Logs in as admin and selects the header part as the given type of include part. */
    void selectHeader(String type) throws Exception {
        adminRequest("JumpToIncludePart ProjectURI=" + PROJECT + " Type=" + type + " " + HEADER);
    }

    /** Saves the content over the selected part with the hash that the form shows. */
    String upload(String wrapper, String params) throws Exception {
        // Reads the current Hash from the form first. Uploading with an older hash is treated as a
        // conflict.
        return request(wrapper + " DoUpload=true Hash=" + value(request(wrapper), "Hash") + " " + params);
    }

    @Test
    void selectIncludePartNeedsFilePartAndTheme() throws Exception {
        adminRequest("SelectProject ProjectURI=" + PROJECT);
        // A missing file, part or theme, a file that isn't an include file, and a non-XML file all
        // give INCLUDE_UNDEF.
        assertTrue(request("SelectIncludePart Path=txt/none.xml Part=header Theme=default").contains("INCLUDES_INCLUDE_UNDEF"));
        assertTrue(request("SelectIncludePart Path=txt/common.xml Part=none Theme=default").contains("INCLUDES_INCLUDE_UNDEF"));
        assertTrue(request("SelectIncludePart Path=txt/common.xml Part=header Theme=none").contains("INCLUDES_INCLUDE_UNDEF"));
        assertTrue(request("SelectIncludePart Path=img/logo.gif Part=header Theme=default").contains("INCLUDES_INCLUDE_UNDEF"));
        Files.writeString(settings.resolve("example/txt/readme.txt"), "not XML");
        assertTrue(request("SelectIncludePart Path=txt/readme.txt Part=header Theme=default").contains("INCLUDES_INCLUDE_UNDEF"));
        // Path and Part alone aren't enough. The missing Theme is reported on its own field.
        assertTrue(request("SelectIncludePart Path=txt/common.xml Part=header").contains("! Theme: PARAM_MISSING"));
        assertTrue(request("UploadIncludePart").contains("prerequisites not met"));
        String page = request("SelectIncludePart " + HEADER);
        assertTrue(page.contains("include: txt/common.xml header default, versions: []"));
        assertFalse(page.contains("dyninclude:"));
        // A bare request echoes the current selection back into the form.
        assertEquals("header", value(request("SelectIncludePart"), "Part"));
    }

    @Test
    void uploadIncludePartSavesReindentedXmlAndKeepsABackup() throws Exception {
        selectHeader("include");
        assertEquals("<h1>Welcome</h1>", value(request("UploadIncludePart"), "Content"));
        assertTrue(upload("UploadIncludePart", "Content='<div><p>a</p></div>'").contains("versions: [1]"));
        // By default the content is re-indented before saving. The next upload with PreserveFormat
        // keeps it as given.
        assertTrue(Files.readString(includeFile()).contains("<theme name=\"default\"><div>\n    <p>a</p>\n</div>"));
        // The backup is stored under the percent-encoded project URI, then the file, part, theme
        // and version number.
        assertEquals("<h1>Welcome</h1>", Files.readString(settings.resolve("backup/http%3A%2F%2Fwww.example.com%2F/txt/common.xml/header/default/1")));
        assertTrue(upload("UploadIncludePart", "PreserveFormat=true Content='<div><p>b</p></div>'").contains("versions: [1, 2]"));
        assertTrue(Files.readString(includeFile()).contains("<theme name=\"default\"><div><p>b</p></div></theme>"));
        // Without DoUpload the given Content is ignored and the form shows the stored text.
        assertTrue(request("UploadIncludePart Content='<p>c</p>'").contains("Content=<div><p>b</p></div>"));
    }

    @Test
    void uploadIncludePartKeepsTheUsersTextWhenTheStoredOneChanged() throws Exception {
        selectHeader("include");
        // This hash is taken before the next upload changes the part, so it is stale by the time
        // it is used.
        String stale = value(request("UploadIncludePart"), "Hash");
        upload("UploadIncludePart", "Content='<p>theirs</p>'");
        String conflict = request("UploadIncludePart DoUpload=true Hash=" + stale + " Content='<p>mine</p>'");
        // On a conflict, the user's text stays in Content, the newer text appears in
        // StoredContent, and the file is left alone.
        assertTrue(conflict.contains("INCLUDESUPLOAD_INCLUDE_HAS_CHANGED"));
        assertEquals("<p>mine</p>", value(conflict, "Content"));
        assertEquals("<p>theirs</p>", value(conflict, "StoredContent"));
        assertTrue(Files.readString(includeFile()).contains("<p>theirs</p>"));
        String overwrite = request("UploadIncludePart DoOverwriteWithStoredContent=true Content='<p>mine</p>'");
        assertEquals("<p>theirs</p>", value(overwrite, "Content"));
        // The conflict page carries the current hash, so sending it again makes the user's version
        // win.
        request("UploadIncludePart DoUpload=true Hash=" + value(conflict, "Hash") + " Content='<p>mine</p>'");
        assertTrue(Files.readString(includeFile()).contains("<p>mine</p>"));
    }

    @Test
    void uploadIncludePartRefusesBadXmlRootFilesAndUsersWithoutTheRight() throws Exception {
        selectHeader("include");
        // An unclosed tag fails to parse, leaving both the file and the version list unchanged.
        String bad = upload("UploadIncludePart", "Content='<p>open'");
        assertTrue(bad.contains("INCLUDESUPLOAD_PARSE_ERR_WITH_DETAILS"));
        assertTrue(Files.readString(includeFile()).contains("<h1>Welcome</h1>"));
        assertTrue(bad.contains("versions: []"));

        // A file directly under the project folder can be selected but not saved.
        Files.copy(includeFile(), settings.resolve("example/root.xml"));
        request("SelectIncludePart Path=root.xml Part=header Theme=default");
        assertTrue(upload("UploadIncludePart", "Content=x").contains("INCLUDESUPLOAD_FILE_IS_IN_ROOT"));

        // The image right alone doesn't open the include upload or restore jobs.
        loginAsBob("EditImagesPrivilege." + PROJECT + "=true");
        request("JumpToIncludePart ProjectURI=" + PROJECT + " Type=include " + HEADER);
        assertTrue(request("UploadIncludePart").contains("not active"));
        assertTrue(request("RestoreIncludePart").contains("not active"));
    }

    @Test
    void restoreIncludePartPutsABackupVersionBack() throws Exception {
        selectHeader("include");
        upload("UploadIncludePart", "Content='<p>new</p>'");
        String hash = value(request("RestoreIncludePart"), "Hash");
        // The hash check runs before the version lookup, so a stale hash wins over a valid
        // version.
        assertTrue(request("RestoreIncludePart Version=1 Hash=stale").contains("INCLUDE_HAS_CHANGED_RESTORE"));
        assertTrue(request("RestoreIncludePart Version=9 Hash=" + hash).contains("INCLUDESUPLOAD_GEN_ERR"));
        // Restoring backs up the current content first, which adds version 2.
        assertTrue(request("RestoreIncludePart Version=1 Hash=" + hash).contains("versions: [1, 2]"));
        assertEquals("<h1>Welcome</h1>", value(request("UploadIncludePart"), "Content"));
    }

    @Test
    void dynamicIncludePartsAreASeparateSelection() throws Exception {
        selectHeader("include");
        // Selecting a normal include part leaves no dynamic include part selected.
        assertTrue(request("UploadDynIncludePart").contains("prerequisites not met"));
        request("SelectDynIncludePart Path=txt/common.xml Part=news Theme=default");
        assertTrue(upload("UploadDynIncludePart", "Content='<p>news</p>'").contains("dyninclude: txt/common.xml news default, versions: [1]"));
        // The two selections are separate, so the upload above leaves the normal header unchanged.
        assertEquals("<h1>Welcome</h1>", value(request("UploadIncludePart"), "Content"));
        request("RestoreDynIncludePart Version=1 Hash=" + value(request("RestoreDynIncludePart"), "Hash"));
        assertEquals("<p>No news yet.</p>", value(request("UploadDynIncludePart"), "Content"));
    }

    @Test
    void jumpToIncludePartSelectsProjectAndPart() throws Exception {
        // An unknown project is refused before the type and part are checked.
        assertTrue(adminRequest("JumpToIncludePart ProjectURI=http://nowhere/ Type=include " + HEADER).contains("PRODUCTSELECT_UNKNOWN_PRODUCT"));
        assertTrue(request("JumpToIncludePart ProjectURI=" + PROJECT + " Type=other " + HEADER).contains("! Type: INCLUDES_INCLUDE_UNDEF"));
        // Without Path, Part and Theme, the error is reported on Path.
        assertTrue(request("JumpToIncludePart ProjectURI=" + PROJECT + " Type=include").contains("! Path: INCLUDES_INCLUDE_UNDEF"));
        String page = request("JumpToIncludePart ProjectURI=" + PROJECT + " Type=dyninclude " + HEADER);
        assertTrue(page.contains("project: " + PROJECT));
        assertTrue(page.contains("dyninclude: txt/common.xml header default"));
    }
}
