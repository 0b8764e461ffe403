/*
 * Defines the editor's fixed set of status codes, each bound to the one message resource
 * registered in the static block, and looks codes up by their dotted name. The static block passes
 * the URI list to StatusCodeHelper.update and keeps the returned array, whose first entry every
 * constant references. Lookup turns the name into a field name and reads the matching public
 * static field by reflection. A new constant therefore becomes reachable by name once its field
 * name matches what StatusCode.convertToFieldName yields for its code.
 */
package org.galtafen.editor.generated;

import de.schlund.util.statuscodes.StatusCode;
import de.schlund.util.statuscodes.StatusCodeException;
import de.schlund.util.statuscodes.StatusCodeHelper;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;

public class EditorStatusCodes {

	/**
	 * Holds the array returned by StatusCodeHelper.update, not the literal passed in. Every
	 * constant reads index 0, so class initialisation fails if that returned array is empty.
	 */
	static public final URI __URI[];

	static {
		// This block must stay above the constants: Java runs static initialisers in textual
		// order, so moving it below them would leave __URI null when the first constant reads
		// __URI[0], and class initialisation would fail with a NullPointerException.
		try {
			__URI = StatusCodeHelper.update(new URI[] {
				new URI("docroot:/dyntxt/statusmessages.xml")
			});
		} catch (URISyntaxException e) { 
			// URISyntaxException is checked and may not escape a static initialiser, so it is
			// wrapped here; the first use of the class then fails with
			// ExceptionInInitializerError.
			throw new RuntimeException("Illegal URI", e);
		}
	}

	// StatusCode "adduser.USER_EXISTS"
	public static final StatusCode ADDUSER_USER_EXISTS = new StatusCode("adduser.USER_EXISTS", __URI[0]);

	// StatusCode "auth.NO_LOGIN_ALLOWED"
	public static final StatusCode AUTH_NO_LOGIN_ALLOWED = new StatusCode("auth.NO_LOGIN_ALLOWED", __URI[0]);

	// StatusCode "auth.WRONG_USER_OR_PASS"
	public static final StatusCode AUTH_WRONG_USER_OR_PASS = new StatusCode("auth.WRONG_USER_OR_PASS", __URI[0]);

	// StatusCode "commons.COMMONPATH_UNDEF"
	public static final StatusCode COMMONS_COMMONPATH_UNDEF = new StatusCode("commons.COMMONPATH_UNDEF", __URI[0]);

	// StatusCode "images.IMAGE_UNDEF"
	public static final StatusCode IMAGES_IMAGE_UNDEF = new StatusCode("images.IMAGE_UNDEF", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_GENERR"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_GENERR = new StatusCode("imagesupload.IMAGEUPL_GENERR", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_NOFILE"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_NOFILE = new StatusCode("imagesupload.IMAGEUPL_NOFILE", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_WRONGTYPE"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_WRONGTYPE = new StatusCode("imagesupload.IMAGEUPL_WRONGTYPE", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_WRONGTYPEGIF"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_WRONGTYPEGIF = new StatusCode("imagesupload.IMAGEUPL_WRONGTYPEGIF", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_WRONGTYPEJPG"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_WRONGTYPEJPG = new StatusCode("imagesupload.IMAGEUPL_WRONGTYPEJPG", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_WRONGTYPEPNG"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_WRONGTYPEPNG = new StatusCode("imagesupload.IMAGEUPL_WRONGTYPEPNG", __URI[0]);

	// StatusCode "imagesupload.IMAGEUPL_HASCHANGED"
	public static final StatusCode IMAGESUPLOAD_IMAGEUPL_HASCHANGED = new StatusCode("imagesupload.IMAGEUPL_HASCHANGED", __URI[0]);

	// StatusCode "imagesupload.FILE_IS_IN_ROOT"
	public static final StatusCode IMAGESUPLOAD_FILE_IS_IN_ROOT = new StatusCode("imagesupload.FILE_IS_IN_ROOT", __URI[0]);

	// StatusCode "includes.INCLUDE_UNDEF"
	public static final StatusCode INCLUDES_INCLUDE_UNDEF = new StatusCode("includes.INCLUDE_UNDEF", __URI[0]);

	// StatusCode "includes.BRANCH_CREATE_FAILED"
	public static final StatusCode INCLUDES_BRANCH_CREATE_FAILED = new StatusCode("includes.BRANCH_CREATE_FAILED", __URI[0]);

	// StatusCode "includes.BRANCH_DELETE_FAILED"
	public static final StatusCode INCLUDES_BRANCH_DELETE_FAILED = new StatusCode("includes.BRANCH_DELETE_FAILED", __URI[0]);

	// StatusCode "includesupload.GEN_ERR"
	public static final StatusCode INCLUDESUPLOAD_GEN_ERR = new StatusCode("includesupload.GEN_ERR", __URI[0]);

	// StatusCode "includesupload.PARSE_ERR"
	public static final StatusCode INCLUDESUPLOAD_PARSE_ERR = new StatusCode("includesupload.PARSE_ERR", __URI[0]);

	// StatusCode "includesupload.PARSE_ERR_WITH_DETAILS"
	public static final StatusCode INCLUDESUPLOAD_PARSE_ERR_WITH_DETAILS = new StatusCode("includesupload.PARSE_ERR_WITH_DETAILS", __URI[0]);

	// StatusCode "includesupload.INCLUDE_HAS_CHANGED"
	public static final StatusCode INCLUDESUPLOAD_INCLUDE_HAS_CHANGED = new StatusCode("includesupload.INCLUDE_HAS_CHANGED", __URI[0]);

	// StatusCode "includesupload.INCLUDE_HAS_CHANGED_RESTORE"
	public static final StatusCode INCLUDESUPLOAD_INCLUDE_HAS_CHANGED_RESTORE = new StatusCode("includesupload.INCLUDE_HAS_CHANGED_RESTORE", __URI[0]);

	// StatusCode "includesupload.FILE_IS_IN_ROOT"
	public static final StatusCode INCLUDESUPLOAD_FILE_IS_IN_ROOT = new StatusCode("includesupload.FILE_IS_IN_ROOT", __URI[0]);

	// StatusCode "pages.PAGE_UNDEF"
	public static final StatusCode PAGES_PAGE_UNDEF = new StatusCode("pages.PAGE_UNDEF", __URI[0]);

	// StatusCode "productselect.UNKNOWN_PRODUCT"
	public static final StatusCode PRODUCTSELECT_UNKNOWN_PRODUCT = new StatusCode("productselect.UNKNOWN_PRODUCT", __URI[0]);

	// StatusCode "search.S_INT"
	public static final StatusCode SEARCH_S_INT = new StatusCode("search.S_INT", __URI[0]);

	// StatusCode "search.S_OK"
	public static final StatusCode SEARCH_S_OK = new StatusCode("search.S_OK", __URI[0]);

	// StatusCode "search.S_RESET"
	public static final StatusCode SEARCH_S_RESET = new StatusCode("search.S_RESET", __URI[0]);

	// StatusCode "search.S_RUNNING"
	public static final StatusCode SEARCH_S_RUNNING = new StatusCode("search.S_RUNNING", __URI[0]);

	// StatusCode "targets.TARGET_UNDEF"
	public static final StatusCode TARGETS_TARGET_UNDEF = new StatusCode("targets.TARGET_UNDEF", __URI[0]);

	// StatusCode "userdata.PWD_NO_MATCH"
	public static final StatusCode USERDATA_PWD_NO_MATCH = new StatusCode("userdata.PWD_NO_MATCH", __URI[0]);

	// StatusCode "userdata.CHANGES_SAVED"
	public static final StatusCode USERDATA_CHANGES_SAVED = new StatusCode("userdata.CHANGES_SAVED", __URI[0]);

	// StatusCode "userforedit.USER_UNDEF"
	public static final StatusCode USERFOREDIT_USER_UNDEF = new StatusCode("userforedit.USER_UNDEF", __URI[0]);

	// StatusCode "lucefix.INDEX_NOT_INITED"
	public static final StatusCode LUCEFIX_INDEX_NOT_INITED = new StatusCode("lucefix.INDEX_NOT_INITED", __URI[0]);

	// StatusCode "lucefix.PREFIX_WILDCARD_FORBIDDEN"
	public static final StatusCode LUCEFIX_PREFIX_WILDCARD_FORBIDDEN = new StatusCode("lucefix.PREFIX_WILDCARD_FORBIDDEN", __URI[0]);

	// StatusCode "lucefix.TOO_MANY_CLAUSES"
	public static final StatusCode LUCEFIX_TOO_MANY_CLAUSES = new StatusCode("lucefix.TOO_MANY_CLAUSES", __URI[0]);

	/**
	 * Strict form that passes optional as false, so an unknown name throws StatusCodeException
	 * instead of returning null.
	 */
	public static StatusCode getStatusCodeByName(String name) throws StatusCodeException {
		return getStatusCodeByName(name, false);
	}

	public static StatusCode getStatusCodeByName(String name, boolean optional) throws StatusCodeException {
		// The converted name must equal a declared field name for the lookup to succeed, for
		// example SEARCH_S_OK for the code declared as "search.S_OK".
		String fieldname = StatusCode.convertToFieldName(name);
		// Starts as null so that a lookup failure reaches the check below as a missing code rather
		// than as an exception.
		StatusCode scode = null;
		// a failed field lookup leaves scode null
		try {
			// getField finds only public fields, so a constant made non-public or renamed would no
			// longer be found by its code name.
			Field field = EditorStatusCodes.class.getField(fieldname);
			// The receiver is null because the constants are static; Field.get ignores the
			// instance argument for static fields.
			scode = (StatusCode)field.get(null);
		} catch (NoSuchFieldException | SecurityException | IllegalAccessException e) {}
		
		// Only a null result with optional false throws. With optional true an unknown name such
		// as "search.S_FOO" returns null, and callers must check for it.
		if(scode == null && !optional) {
			throw new StatusCodeException("StatusCode "+name+" is not defined.");
		}
		
		// Either the constant stored in the named field or, in the optional case only, null.
		return scode;
	}

}
