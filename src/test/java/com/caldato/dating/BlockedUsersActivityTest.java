/*
 * Checks that the blocked-users screen shows one row per blocked account, labelled with that
 * account's username, once the rows have been filled in from the backend.
 */
package com.caldato.dating;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.caldato.dating.home.settings.BlockedUsersActivity;
import com.parse.ParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import common.app.core.model.user.AppUser;

@RunWith(RobolectricTestRunner.class)
public class BlockedUsersActivityTest extends BackendTest {

    @Test
    public void listsEachBlockedUserByName() throws Exception {
        AppUser first = signUp(null);
        AppUser second = signUp(null);
        // Held as pointers, as a user loaded from the server holds them.
        signUp(null, "blockedUsers", Arrays.asList(
                ParseObject.createWithoutData(AppUser.class, first.getObjectId()),
                ParseObject.createWithoutData(AppUser.class, second.getObjectId())));
        BlockedUsersActivity activity = Robolectric.buildActivity(BlockedUsersActivity.class).setup().get();

        Set<String> names = new HashSet<>();
        // The set is rebuilt on every poll because rows can appear before their names are filled
        // in. The wait ends only when exactly two distinct, non-empty names are on screen.
        await(() -> {
            names.clear();
            for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
                names.add(((TextView) activity.recyclerView.getChildAt(i)).getText().toString());
            }
            return !names.contains("") && names.size() == 2;
        });
        // Comparing sets ignores the order of the rows. Two rows with the same name would count
        // once, and the wait would then never end.
        assertEquals(new HashSet<>(Arrays.asList(first.getUsername(), second.getUsername())), names);
    }
}
