package org.galtafen.editor;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.galtafen.editor.host.ConsoleHost;
import org.galtafen.editor.webui.EditorSession;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Runs request lines through the console host, on a copy of the shipped settings. */
abstract class SessionTest {
    static final String PROJECT = "http://www.example.com/";

    @TempDir
    Path settings;
    ConsoleHost host;

    @BeforeEach
    void start() throws Exception {
        Path shipped = Path.of("src/main/settings");
        // Files.walk lists each folder before its contents. The source folder itself maps onto the
        // empty temp folder, so REPLACE_EXISTING lets that copy succeed.
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path file : files.toList()) {
                Files.copy(file, settings.resolve(shipped.relativize(file).toString()), REPLACE_EXISTING);
            }
        }
        restart();
    }

    /** A new session on the same settings folder. */
    void restart() throws Exception {
        // Reads the settings folder again, so a test can check what was saved. Login and
        // selections are lost.
        host = new ConsoleHost(new EditorSession(settings));
    }

    String request(String line) throws Exception {
        return host.request(line);
    }

    String adminRequest(String line) throws Exception {
        // Logs in as admin on every call, which replaces whoever was logged in.
        request("Login User=admin Pass=change-me");
        return request(line);
    }

    /** Makes a user who isn't an admin, with the password "pw", and logs in as that user. */
    void loginAsBob(String rights) throws Exception {
        adminRequest("SelectUser Username=bob Create=true");
        request("EditUser Password=pw PasswordRepeat=pw " + rights);
        assertTrue(request("Login User=bob Pass=pw").contains("user: bob"));
    }

    static String value(String page, String name) {
        // Multiline mode matches one "name=value" line. The name is quoted, so the dots and
        // slashes in rights names match literally.
        Matcher m = Pattern.compile("(?m)^" + Pattern.quote(name) + "=(.*)$").matcher(page);
        // On failure the whole page becomes the assertion message.
        assertTrue(m.find(), page);
        return m.group(1);
    }
}
