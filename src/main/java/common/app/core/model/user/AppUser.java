/*
 * Typed accessors over the Parse user's fields. Each getter reads one key, and each setter only
 * puts a value locally, so nothing reaches the server until the caller saves the user. Two
 * visibility flags are stored in their hidden sense and read back as "shown", and any boolean key
 * that is absent reads as false.
 */
package common.app.core.model.user;

import com.parse.ParseClassName;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the settings screens read and write it. Registered as Parse's user
 * subclass, so ParseUser.getCurrentUser() can be cast to it.
 */
@ParseClassName("_User")
public class AppUser extends ParseUser {

    /**
     * Parse's email, or "" when the user has none.
     */
    public String getAccountEmail() {
        String email = getEmail();
        return email == null ? "" : email;
    }

    /**
     * The users under "blockedUsers"; entries may be pointers whose data is not fetched yet.
     */
    public List<AppUser> getBlockedUsers() {
        // getList gives null when the key is absent. The empty list returned then is a fresh one,
        // so adding to it changes nothing stored.
        List<AppUser> blockedUsers = getList("blockedUsers");
        return blockedUsers == null ? new ArrayList<>() : blockedUsers;
    }

    public void setPasswordResetSent(boolean passwordResetSent) {
        // Local put only; the account tests later find this flag true on the server once a reset
        // mail has gone out.
        put("passwordResetSent", passwordResetSent);
    }

    /**
     * Set on the server only; the app never writes it.
     */
    public boolean isPremium() {
        return getBoolean("premium");
    }

    public boolean isDistanceShown() {
        // An unset key reads as false, so a user who never touched this setting counts as shown.
        return !getBoolean("distanceHidden");
    }

    public void setDistanceHidden(boolean distanceHidden) {
        // Takes the stored, hidden sense, so a "show distance" switch must pass the negation of
        // its checked state.
        put("distanceHidden", distanceHidden);
    }

    public boolean isOnlineShown() {
        return !getBoolean("onlineHidden");
    }

    public void setOnlineHidden(boolean onlineHidden) {
        // Same inversion as setDistanceHidden: pass true to hide.
        put("onlineHidden", onlineHidden);
    }

    public void setPrivacyAlmostInvisible(boolean privacyAlmostInvisible) {
        put("privacyAlmostInvisible", privacyAlmostInvisible);
    }

    public void setPrivacyCloakedInvisibility(boolean privacyCloakedInvisibility) {
        put("privacyCloakedInvisibility", privacyCloakedInvisibility);
    }

    public void setPrivacyHidePremiumStatus(boolean privacyHidePremiumStatus) {
        put("privacyHidePremiumStatus", privacyHidePremiumStatus);
    }

    public void setPushMessages(boolean pushMessages) {
        // Each push setter writes its value exactly as given; the notification screen's tests show
        // it stores the opposite of the switch state.
        put("pushMessages", pushMessages);
    }

    public void setPushMatches(boolean pushMatches) {
        put("pushMatches", pushMatches);
    }

    public void setPushLikedYou(boolean pushLikedYou) {
        put("pushLikedYou", pushLikedYou);
    }

    public void setPushProfileVisitor(boolean pushProfileVisitor) {
        put("pushProfileVisitor", pushProfileVisitor);
    }

    public void setPushFavoritedYou(boolean pushFavoritedYou) {
        put("pushFavoritedYou", pushFavoritedYou);
    }

    public void setPushLive(boolean pushLive) {
        put("pushLive", pushLive);
    }
}
