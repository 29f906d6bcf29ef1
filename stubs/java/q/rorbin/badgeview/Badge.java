// Stand-in for BadgeView (q.rorbin.badgeview, not served on Maven Central): only the members this
// app calls.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A badge bound to a target view. Sizes and offsets are dp when isDpValue is true, else px.
 */
public interface Badge {

    /** Shows the number; 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Shows the text; null or empty hides the badge. */
    Badge setBadgeText(String badgeText);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Corner of the target the badge sits in, as Gravity flags. */
    Badge setBadgeGravity(int gravity);

    /** Moves the badge from its corner towards the middle of the target. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge stroke(int color, float width, boolean isDpValue);

    Badge bindTarget(View view);
}
