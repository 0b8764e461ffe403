/*
 * Loads all users from a properties file at construction and writes them all back on save,
 * rebuilding the file from the in-memory map. Each user is stored as keys prefixed by the username
 * and a dot, and on load a user exists when its .password key does. The logged-in user and the
 * user for edit are objects from the same map, so handlers change them in place and then call
 * save.
 */
package org.galtafen.editor.webui.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The editor's users, kept in a properties file, and the session's user state: who is logged in,
 * which user an admin edits, and whether users who aren't admins may log in.
 */
public class UserResource {

    public static class User {
        public final String username;
        /**
         * Empty strings are the defaults, so a new user saved before a password is set is written
         * with an empty .password value and still loads as a user.
         */
        public String name = "", section = "", phone = "", password = "";
        public boolean admin;
        /** The URIs of the projects whose include parts or images the user may edit. */
        public final Set<String> includes = new TreeSet<>(), images = new TreeSet<>();

        public User(String username) {
            this.username = username;
        }

        private User(String username, Properties p) {
            this(username);
            name = p.getProperty(username + ".name", "");
            section = p.getProperty(username + ".section", "");
            phone = p.getProperty(username + ".phone", "");
            // No default is needed here: this constructor is only called for keys ending in
            // .password, so the value exists.
            password = p.getProperty(username + ".password");
            admin = Boolean.parseBoolean(p.getProperty(username + ".admin"));
            // Rights are URIs separated by spaces. Splitting an empty string gives one empty
            // element, which is removed below; for example "a b" gives {a, b}.
            includes.addAll(Arrays.asList(p.getProperty(username + ".includes", "").split(" ")));
            images.addAll(Arrays.asList(p.getProperty(username + ".images", "").split(" ")));
            includes.remove("");
            images.remove("");
        }

        private void store(Properties p) {
            p.setProperty(username + ".name", name);
            p.setProperty(username + ".section", section);
            p.setProperty(username + ".phone", phone);
            p.setProperty(username + ".password", password);
            p.setProperty(username + ".admin", String.valueOf(admin));
            p.setProperty(username + ".includes", String.join(" ", includes));
            p.setProperty(username + ".images", String.join(" ", images));
        }
    }

    private final Path file;
    public final Map<String, User> users = new TreeMap<>();
    public boolean loginsAllowed;
    public User user;
    public User userForEdit;

    public UserResource(Path file) throws IOException {
        this.file = file;
        Properties p = new Properties();
        try (Reader in = Files.newBufferedReader(file)) {
            p.load(in);
        }
        // Any value other than exactly "false", including a missing key, allows logins.
        loginsAllowed = !"false".equals(p.getProperty("logins.allowed"));
        for (String key : p.stringPropertyNames()) {
            // A username containing dots is kept whole, since only the trailing .password is cut;
            // for example, key a.b.password gives user a.b.
            if (key.endsWith(".password")) {
                String username = key.substring(0, key.length() - ".password".length());
                users.put(username, new User(username, p));
            }
        }
    }

    public void save() throws IOException {
        // Starting from a fresh Properties object means that only logins.allowed and the keys of
        // users still in the map are written, so removed users leave the file.
        Properties p = new Properties();
        p.setProperty("logins.allowed", String.valueOf(loginsAllowed));
        users.values().forEach(u -> u.store(p));
        try (Writer out = Files.newBufferedWriter(file)) {
            p.store(out, "The editor's users; passwords are SHA-256 hashes of \"username:password\"");
        }
    }

    @Override
    public String toString() {
        return "user: " + (user == null ? "" : user.username) + "\nlogins allowed: " + loginsAllowed
                + "\nuser for edit: " + (userForEdit == null ? "" : userForEdit.username) + "\n";
    }
}
