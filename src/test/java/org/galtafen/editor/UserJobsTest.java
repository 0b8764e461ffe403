/*
 * Checks the user jobs through a console session: login, the switch that bars users who aren't
 * admins, finding or creating the user to edit, saving that user's data and rights, and deleting
 * users. Saved changes are checked after restart. restart opens a new session on the same settings
 * folder, so the changes must have reached the files.
 */
package org.galtafen.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UserJobsTest extends SessionTest {

    @Test
    void loginNeedsAKnownUserAndTheRightPassword() throws Exception {
        // No one is logged in yet, so project selection can't run.
        assertTrue(request("SelectProject").contains("prerequisites not met"));
        String wrong = request("Login User=admin Pass=wrong");
        assertTrue(wrong.contains("AUTH_WRONG_USER_OR_PASS"));
        // A failed login leaves the session with no user.
        assertTrue(wrong.contains("user: \n"));
        assertTrue(request("Login User=nobody Pass=change-me").contains("AUTH_WRONG_USER_OR_PASS"));
        String missing = request("Login User=admin");
        // A missing password is reported on the Pass parameter, and the login does not take place.
        assertTrue(missing.contains("! Pass: PARAM_MISSING"));
        assertTrue(missing.contains("user: \n"));
        assertTrue(request("Login User=admin Pass=change-me").contains("user: admin"));
    }

    @Test
    void loginSwitchLetsOnlyAdminsInWhenOff() throws Exception {
        loginAsBob("");
        // Bob was made with no rights, so the switch is not open to him.
        assertTrue(request("UserLoginSwitch Allow=false").contains("not active"));
        assertTrue(adminRequest("UserLoginSwitch Allow=maybe").contains("PARAM_WRONG_VALUE"));
        // Logins are allowed until the switch is turned off.
        assertEquals("true", value(request("UserLoginSwitch"), "Allow"));
        assertEquals("false", value(request("UserLoginSwitch Allow=false"), "Allow"));
        assertTrue(request("Login User=bob Pass=pw").contains("AUTH_NO_LOGIN_ALLOWED"));
        restart();
        // The admin can log in again in the new session.
        assertTrue(request("Login User=admin Pass=change-me").contains("user: admin"));
        request("UserLoginSwitch Allow=true");
        assertTrue(request("Login User=bob Pass=pw").contains("user: bob"));
    }

    @Test
    void selectUserFindsOrCreatesTheUserToEdit() throws Exception {
        assertTrue(adminRequest("SelectUser Username=bob").contains("USERFOREDIT_USER_UNDEF"));
        String created = request("SelectUser Username=bob Create=true");
        assertTrue(created.contains("user for edit: bob"));
        // With no parameters the page shows the name of the selected user.
        assertEquals("bob", value(request("SelectUser"), "Username"));
        // Create on a name that is already taken reports ADDUSER_USER_EXISTS.
        assertTrue(request("SelectUser Username=admin Create=true").contains("ADDUSER_USER_EXISTS"));
        assertTrue(request("SelectUser Username=admin").contains("user for edit: admin"));
    }

    @Test
    void editUserSavesTheDataAndRights() throws Exception {
        assertTrue(adminRequest("EditUser").contains("prerequisites not met"));
        request("SelectUser Username=bob Create=true");
        String mismatch = request("EditUser Name=Bob Password=a PasswordRepeat=b");
        assertTrue(mismatch.contains("USERDATA_PWD_NO_MATCH"));
        // A missing repeat counts as a mismatch.
        assertTrue(request("EditUser Name=Bob Password=a").contains("USERDATA_PWD_NO_MATCH"));
        // The quotes keep the space in the name, so it goes through as one value.
        String saved = request("EditUser Name='Bob Smith' Phone=123 Password=pw PasswordRepeat=pw EditImagesPrivilege." + PROJECT + "=true");
        assertTrue(saved.contains("USERDATA_CHANGES_SAVED"));
        restart();
        adminRequest("SelectUser Username=bob");
        String form = request("EditUser");
        assertEquals("Bob Smith", value(form, "Name"));
        assertEquals("123", value(form, "Phone"));
        // Rights that were never set show as false.
        assertEquals("false", value(form, "AdminPrivilege"));
        assertEquals("true", value(form, "EditImagesPrivilege." + PROJECT));
        assertEquals("false", value(form, "EditIncludesPrivilege." + PROJECT));
        assertTrue(request("Login User=bob Pass=pw").contains("user: bob"));
        // Bob is not an admin, so user editing is not active for him.
        assertTrue(request("EditUser").contains("not active"));
    }

    @Test
    void deleteUsersRemovesKnownUsersAndReportsUnknownOnes() throws Exception {
        loginAsBob("");
        assertTrue(request("DeleteUsers Username=admin").contains("not active"));
        // Repeating Username sends two values; only the unknown one is named in the message
        // arguments.
        String deleted = adminRequest("DeleteUsers Username=bob Username=nobody");
        assertTrue(deleted.contains("USERFOREDIT_USER_UNDEF"));
        assertTrue(deleted.contains("[nobody]"));
        assertFalse(deleted.contains("[bob]"));
        // With bob deleted, EditUser finds no user to edit.
        assertTrue(request("EditUser Name=Ghost").contains("prerequisites not met"));
        restart();
        // Bob's login still fails after a restart, so the deletion was saved.
        assertTrue(request("Login User=bob Pass=pw").contains("AUTH_WRONG_USER_OR_PASS"));
    }
}
