// Stand-in for the web runtime: a console host that serves one session of the editor. It reads request
// lines "WrapperName Param=value ..." from standard input and prints what a page would show.
package org.galtafen.editor.host;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.schlund.pfixcore.generator.IHandler;
import de.schlund.pfixcore.generator.IWrapperImpl;
import de.schlund.pfixcore.generator.IWrapperParam;

import org.galtafen.editor.webui.EditorSession;
import org.galtafen.editor.webui.resources.ProjectResource;

public class ConsoleHost {
    /** Name=value, the value as one word or in single or double quotes. */
    private static final Pattern PARAM = Pattern.compile("([^\\s=]+)=('[^']*'|\"[^\"]*\"|\\S*)");
    /** The folder that "docroot:" URIs point into. */
    private static final String DOCROOT = "src/main/webapp";

    private final EditorSession session;

    public ConsoleHost(EditorSession session) {
        this.session = session;
    }

    /** Serves the session of the settings folder that the first argument names. */
    public static void main(String[] args) throws Exception {
        ConsoleHost host = new ConsoleHost(new EditorSession(Path.of(args[0])));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.print(line.isBlank() ? "" : host.request(line.trim()));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
    }

    /** Serves one request line and returns what a page would show. */
    public String request(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        IWrapperImpl wrapper = (IWrapperImpl) Class.forName("org.galtafen.editor.webui.wrappers." + words[0])
                .getDeclaredConstructor().newInstance();
        IHandler handler = session.getHandler(wrapper);
        if (!handler.isActive()) {
            return words[0] + ": not active\n";
        }
        if (!handler.prerequisitesMet()) {
            return words[0] + ": prerequisites not met\n";
        }
        if (words.length > 1) {
            Map<String, List<String>> submitted = new LinkedHashMap<>();
            for (Matcher m = PARAM.matcher(words[1]); m.find(); ) {
                String value = m.group(2).matches("'.*'|\".*\"") ? m.group(2).substring(1, m.group(2).length() - 1) : m.group(2);
                submitted.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(value.startsWith("@") ? value.substring(1) : value);
            }
            wrapper.load(submitted);
            if (!wrapper.errorHappened()) {
                handler.handleSubmittedData(wrapper);
            }
        }
        if (!wrapper.errorHappened()) {
            handler.retrieveCurrentStatus(wrapper);
        }
        StringBuilder page = new StringBuilder();
        for (IWrapperParam param : wrapper.getAllParams()) {
            for (IWrapperParam.SCode scode : param.getSCodes()) {
                URI uri = scode.code().getStatusCodeURI();
                String message = uri == null ? null : ProjectResource.readIncludePart(Path.of(DOCROOT + uri.getPath()),
                        scode.code().getStatusCodeId(), "default");
                page.append("! ").append(param.getName()).append(": ").append(scode.code()).append(" ")
                        .append(Objects.toString(message, "")).append(scode.args() == null ? "" : " " + Arrays.toString(scode.args())).append('\n');
            }
        }
        for (IWrapperParam param : wrapper.getAllParams()) {
            if (param.getStringValue() != null && param.getStringValue()[0] != null) {
                page.append(param.getName()).append("=").append(String.join(" ", param.getStringValue())).append('\n');
            }
        }
        return page.append(session).toString();
    }
}
