package org.galtafen.editor.webui.resources;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The projects of the editor's project list, the session's selection in them (project, target,
 * page, image, and an include part of each type), and the project's files with their backup
 * versions, kept in the settings folder.
 */
public class ProjectResource {

    /**
     * pages maps each page name to its variant names, in file order.
     */
    public record Project(String uri, Path docroot, Map<String, List<String>> pages, List<String> targets) {}

    public record IncludePart(String path, String part, String theme) {
        /**
         * Also names the part's backup folder; e.g. path "a/b.xml", part "p", theme "t" give
         * "a/b.xml/p/t", nested folders.
         */
        public String key() { return path + "/" + part + "/" + theme; }
    }

    /**
     * Backups lie under backup, then the URL-encoded project URI, then the image path or part key,
     * in files numbered from 1.
     */
    private final Path backups;
    /**
     * Keyed by URI in file order; a repeated URI keeps the first one's position with the last
     * one's data.
     */
    public final Map<String, Project> projects = new LinkedHashMap<>();
    public Project project;
    /**
     * All null until selected; select resets them.
     */
    public String target, page, variant, image;
    /** The selected include parts by type: "include" (static) and "dyninclude" (dynamic). */
    public final Map<String, IncludePart> includes = new TreeMap<>();

    public ProjectResource(Path settings) throws Exception {
        backups = settings.resolve("backup");
        Element list = parse(Files.readString(settings.resolve("projects.xml"))).getDocumentElement();
        for (Element p : elements(list, "project")) {
            Map<String, List<String>> pages = new LinkedHashMap<>();
            for (Element page : elements(p, "page")) {
                // Split on single spaces; an empty or missing attribute gives one empty variant
                // name.
                pages.put(page.getAttribute("name"), List.of(page.getAttribute("variants").split(" ")));
            }
            List<String> targets = elements(p, "target").stream().map(t -> t.getAttribute("name")).toList();
            // A relative docroot resolves against the settings folder; normalizing lets isInRoot
            // compare paths by equals.
            Path docroot = settings.resolve(p.getAttribute("docroot")).toAbsolutePath().normalize();
            projects.put(p.getAttribute("uri"), new Project(p.getAttribute("uri"), docroot, pages, targets));
        }
    }

    /** Selects a project, and nothing in it yet; false where the URI is unknown. */
    public boolean select(String uri) {
        if (!projects.containsKey(uri)) {
            return false;
        }
        // The selection is cleared, since paths and pages of the old project needn't exist in the
        // new one.
        project = projects.get(uri);
        target = page = variant = image = null;
        includes.clear();
        return true;
    }

    /**
     * Needs a selected project.
     */
    public Path file(String path) { return project.docroot().resolve(path); }

    /**
     * True only for a file directly in the docroot, e.g. "x.gif", not "img/x.gif".
     */
    public boolean isInRoot(String path) { return file(path).getParent().equals(project.docroot()); }

    /**
     * A Long, so handlers compare it with the form's value by equals; throws where the image file
     * is missing.
     */
    public Long imageTime() throws IOException { return Files.getLastModifiedTime(file(image)).toMillis(); }

    /** Keeps the selected image as a backup version, then writes the new one. */
    public void saveImage(byte[] data) throws IOException {
        // The backup comes first, so a failed read leaves the image unchanged.
        backup(image, Files.readAllBytes(file(image)));
        Files.write(file(image), data);
    }

    /** Selects an include part as the given type; false where its file, part or theme is missing. */
    public boolean selectInclude(String type, String path, String part, String theme) throws Exception {
        IncludePart ip = new IncludePart(path, part, theme);
        try {
            // A null path would make file() throw, so it is refused first.
            if (path == null || includeContent(ip) == null) {
                return false;
            }
        } catch (IOException | SAXException e) {
            return false; // the file is not an include file
        }
        // Only a readable part replaces the selection of this type.
        includes.put(type, ip);
        return true;
    }

    /** The text of an include part, or null where its file, part or theme is missing. */
    public String includeContent(IncludePart ip) throws Exception {
        return readIncludePart(file(ip.path()), ip.part(), ip.theme());
    }

    /** Keeps the part's text as a backup version, then writes the new text, re-indented if asked. */
    public void saveInclude(IncludePart ip, String content, boolean indent) throws Exception {
        // The wrapper element lets several top-level nodes or plain text parse; text that isn't
        // well-formed throws here, before the file is touched.
        Element fragment = parse("<x>" + content + "</x>").getDocumentElement();
        if (indent) {
            // Whitespace-only text is removed so the indenting transformer lays the tree out
            // afresh instead of keeping old line breaks.
            NodeList blanks = (NodeList) XPathFactory.newInstance().newXPath()
                    .evaluate("//text()[normalize-space()='']", fragment, XPathConstants.NODESET);
            for (int i = 0; i < blanks.getLength(); i++) {
                blanks.item(i).getParentNode().removeChild(blanks.item(i));
            }
            // Serialized with indent and parsed again so the indentation becomes text nodes of the
            // fragment.
            fragment = parse("<x>" + serialize(fragment, true) + "</x>").getDocumentElement();
        }
        Document doc = parse(Files.readString(file(ip.path())));
        Element theme = theme(doc, ip.part(), ip.theme());
        // The old text is backed up before the theme is emptied and the file written.
        backup(ip.key(), serialize(theme, false).getBytes(UTF_8));
        // Removes all children of the theme.
        theme.setTextContent(null);
        for (Node n = fragment.getFirstChild(); n != null; n = n.getNextSibling()) {
            // importNode copies the nodes into the file's document, since nodes of another
            // document can't be appended.
            theme.appendChild(doc.importNode(n, true));
        }
        // The whole file is rewritten from the document's top-level nodes, without an XML
        // declaration.
        Files.writeString(file(ip.path()), serialize(doc, false));
    }

    /** The backup versions of an image path or an include part's key, oldest first. */
    public List<String> versions(String key) throws IOException {
        // No folder yet means no versions, not an error.
        if (!Files.isDirectory(backupDir(key))) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(backupDir(key))) {
            // Sorted as numbers, so "10" follows "9"; a file with a non-numeric name throws
            // NumberFormatException.
            return files.filter(Files::isRegularFile).map(f -> f.getFileName().toString())
                    .sorted(Comparator.comparingInt(Integer::parseInt)).toList();
        }
    }

    public byte[] version(String key, String version) throws IOException {
        // The version is a file name as versions() lists it, e.g. "3".
        return Files.readAllBytes(backupDir(key).resolve(version));
    }

    private void backup(String key, byte[] data) throws IOException {
        // One past the highest, e.g. versions 1, 2 and 5 give 6; the first is 1.
        int last = versions(key).stream().mapToInt(Integer::parseInt).max().orElse(0);
        Files.write(Files.createDirectories(backupDir(key)).resolve(String.valueOf(last + 1)), data);
    }

    private Path backupDir(String key) {
        // URL-encoding makes the URI one folder name, e.g. each "/" becomes "%2F".
        return backups.resolve(URLEncoder.encode(project.uri(), UTF_8)).resolve(key);
    }

    /**
     * The text of a part's theme in a file of the form
     * {@code <include_parts><part name="…"><theme name="…">…</theme></part></include_parts>},
     * or null where the file, part or theme is missing.
     */
    public static String readIncludePart(Path file, String part, String theme) throws Exception {
        // A missing file gives null, but a file that isn't XML throws, which selectInclude takes
        // as no include file.
        if (!Files.isRegularFile(file)) {
            return null;
        }
        // Where names repeat, the first matching part and theme win.
        Element e = theme(parse(Files.readString(file)), part, theme);
        return e == null ? null : serialize(e, false);
    }

    private static Element theme(Document doc, String part, String theme) {
        // getElementsByTagName searches all depths, so parts and themes count wherever they are
        // nested.
        for (Element p : elements(doc.getDocumentElement(), "part")) {
            if (p.getAttribute("name").equals(part)) {
                for (Element t : elements(p, "theme")) {
                    if (t.getAttribute("name").equals(theme)) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    /**
     * All descendants with the tag, in document order.
     */
    private static List<Element> elements(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // DefaultHandler ignores warnings and errors and throws only on fatal errors.
        builder.setErrorHandler(new DefaultHandler());
        return builder.parse(new InputSource(new StringReader(xml)));
    }

    /** The children of a node as XML text. */
    private static String serialize(Node parent, boolean indent) throws Exception {
        // Without a stylesheet the transformer copies each node as it is.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
        StringWriter out = new StringWriter();
        // Each child is written on its own, so the parent itself, such as the theme element, is
        // left out and only its content returned.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            transformer.transform(new DOMSource(n), new StreamResult(out));
        }
        return out.toString();
    }

    @Override
    public String toString() {
        // Missing values show as empty, so every line is always present.
        StringBuilder state = new StringBuilder("project: " + (project == null ? "" : project.uri())
                + "\ntarget: " + Objects.toString(target, "") + "\npage: " + Objects.toString(page, "")
                + " " + Objects.toString(variant, "") + "\nimage: " + Objects.toString(image, ""));
        try {
            if (image != null) {
                state.append(", versions: ").append(versions(image));
            }
            for (Map.Entry<String, IncludePart> e : includes.entrySet()) {
                IncludePart ip = e.getValue();
                state.append("\n").append(e.getKey()).append(": ").append(ip.path()).append(" ").append(ip.part())
                        .append(" ").append(ip.theme()).append(", versions: ").append(versions(ip.key()));
            }
        } catch (IOException e) {
            // toString can't throw checked exceptions, so a failure listing backups is wrapped.
            throw new IllegalStateException(e);
        }
        return state.append("\n").toString();
    }
}
