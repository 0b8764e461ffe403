/*
 * Drives the project, target, page and image request wrappers through a console session on a
 * copied settings folder, and checks the lines each page shows. Each test first logs in as admin
 * and selects the example project. The image tests then replace, back up and restore img/logo.gif
 * and check the bytes on disk. A stale modification time, a bad file type, a missing right and a
 * failed write each give their own status code.
 */
package org.galtafen.editor;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ProjectJobsTest extends SessionTest {
    static final byte[] GIF = "GIF89a new".getBytes(ISO_8859_1), PNG = "\u0089PNG new".getBytes(ISO_8859_1);

    Path image() {
        return settings.resolve("example/img/logo.gif");
    }

    /**
     * Each call overwrites the same settings/upload file; the returned path is sent with an @
     * prefix as the uploaded file.
     */
    Path upload(byte[] data) throws Exception {
        return Files.write(settings.resolve("upload"), data);
    }

    /** Logs in as admin and selects the example project's image. */
    String selectImage() throws Exception {
        adminRequest("SelectProject ProjectURI=" + PROJECT);
        return request("SelectImage Path=img/logo.gif");
    }

    @Test
    void selectProjectKnowsTheProjectList() throws Exception {
        assertTrue(adminRequest("SelectProject ProjectURI=http://nowhere/").contains("PRODUCTSELECT_UNKNOWN_PRODUCT"));
        // The failed selection above left no project, so target selection can't run yet.
        assertTrue(request("SelectTarget").contains("prerequisites not met"));
        assertTrue(request("SelectProject ProjectURI=" + PROJECT).contains("project: " + PROJECT));
        // With no parameters the page shows the stored ProjectURI as a Name=value line.
        assertTrue(request("SelectProject").contains("ProjectURI=" + PROJECT));
    }

    @Test
    void selectTargetKnowsTheProjectsTargets() throws Exception {
        adminRequest("SelectProject ProjectURI=" + PROJECT);
        assertTrue(request("SelectTarget TargetName=none.xsl").contains("TARGETS_TARGET_UNDEF"));
        assertTrue(request("SelectTarget TargetName=home.xsl").contains("target: home.xsl"));
    }

    @Test
    void selectPageKnowsThePagesAndVariants() throws Exception {
        adminRequest("SelectProject ProjectURI=" + PROJECT);
        assertTrue(request("SelectPage PageName=none").contains("PAGES_PAGE_UNDEF"));
        // The page contact exists but has no summer variant, so the pair is rejected as a whole.
        assertTrue(request("SelectPage PageName=contact VariantName=summer").contains("PAGES_PAGE_UNDEF"));
        assertTrue(request("SelectPage PageName=home VariantName=summer").contains("page: home summer"));
        assertTrue(request("SelectPage PageName=contact").contains("page: contact \n"));
    }

    @Test
    void selectImageFindsItUnderTheDocroot() throws Exception {
        adminRequest("SelectProject ProjectURI=" + PROJECT);
        assertTrue(request("SelectImage Path=img/none.gif").contains("IMAGES_IMAGE_UNDEF"));
        // A folder is not taken as an image, even though it exists.
        assertTrue(request("SelectImage Path=img").contains("IMAGES_IMAGE_UNDEF"));
        assertTrue(request("SelectImage Path=img/logo.gif").contains("image: img/logo.gif, versions: []"));
    }

    @Test
    void uploadImageReplacesItAndKeepsABackup() throws Exception {
        byte[] old = Files.readAllBytes(image());
        selectImage();
        // A bare UploadImage only shows the current LastModTime; the upload must send that time
        // back to show the image has not changed since.
        String time = value(request("UploadImage"), "LastModTime");
        String page = request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=" + time);
        assertTrue(page.contains("versions: [1]"), page);
        assertArrayEquals(GIF, Files.readAllBytes(image()));
        // The backup sits under the percent-encoded project URI, then the image path, then the
        // version number, which is 1 after the first upload.
        assertArrayEquals(old, Files.readAllBytes(settings.resolve("backup/http%3A%2F%2Fwww.example.com%2F/img/logo.gif/1")));
    }

    @Test
    void uploadImageChecksTheFileAndTheRight() throws Exception {
        String time = value(selectImage() + request("UploadImage"), "LastModTime");
        assertTrue(request("UploadImage ImageFile=@" + upload(new byte[0]) + " LastModTime=" + time).contains("IMAGEUPL_NOFILE"));
        // A stale time such as 1 is refused even though the file itself is valid.
        assertTrue(request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=1").contains("IMAGEUPL_HASCHANGED"));
        assertTrue(request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=x").contains("PARAM_WRONG_VALUE"));
        // The trailing space tells this code apart from IMAGEUPL_WRONGTYPEGIF.
        assertTrue(request("UploadImage ImageFile=@" + upload("text".getBytes()) + " LastModTime=" + time).contains("IMAGEUPL_WRONGTYPE "));
        assertTrue(request("UploadImage ImageFile=@" + upload(PNG) + " LastModTime=" + time).contains("IMAGEUPL_WRONGTYPEGIF"));
        // None of the refused uploads above made a backup version.
        assertTrue(request("UploadImage").contains("versions: []"));

        Files.write(settings.resolve("example/root.gif"), GIF);
        request("SelectImage Path=root.gif");
        time = value(request("UploadImage"), "LastModTime");
        assertTrue(request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=" + time).contains("FILE_IS_IN_ROOT"));
        Files.writeString(settings.resolve("example/img/icon.svg"), "<svg/>");
        request("SelectImage Path=img/icon.svg");
        time = value(request("UploadImage"), "LastModTime");
        assertTrue(request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=" + time).contains("IMAGEUPL_WRONGTYPE "));

        // Bob's right to edit includes does not, on its own, make image upload active.
        loginAsBob("EditIncludesPrivilege." + PROJECT + "=true");
        request("SelectProject ProjectURI=" + PROJECT);
        request("SelectImage Path=img/logo.gif");
        assertTrue(request("UploadImage").contains("not active"));
        loginAsBob("EditImagesPrivilege." + PROJECT + "=true");
        request("SelectProject ProjectURI=" + PROJECT);
        request("SelectImage Path=img/logo.gif");
        Files.delete(image());
        // A folder in place of the image makes the write fail, and that shows as the general
        // error.
        Files.createDirectory(image());
        time = value(request("UploadImage"), "LastModTime");
        assertTrue(request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=" + time).contains("IMAGEUPL_GENERR"));
    }

    @Test
    void restoreImagePutsABackupVersionBack() throws Exception {
        byte[] old = Files.readAllBytes(image());
        selectImage();
        request("UploadImage ImageFile=@" + upload(GIF) + " LastModTime=" + value(request("UploadImage"), "LastModTime"));
        String time = value(request("RestoreImage"), "LastModTime");
        assertTrue(request("RestoreImage Version=1 LastModTime=1").contains("IMAGEUPL_HASCHANGED"));
        // No version 9 exists, so the restore fails with the general error.
        assertTrue(request("RestoreImage Version=9 LastModTime=" + time).contains("IMAGEUPL_GENERR"));
        // Restoring first backs up the current file, as version 2.
        assertTrue(request("RestoreImage Version=1 LastModTime=" + time).contains("versions: [1, 2]"));
        assertArrayEquals(old, Files.readAllBytes(image()));
    }
}
