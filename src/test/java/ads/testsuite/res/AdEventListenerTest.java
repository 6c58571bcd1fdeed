/*
 * Checks that an anonymous AdEventListener gets both callbacks in call order, and that the menu,
 * drawable and string id constants hold the values asserted here.
 */
package ads.testsuite.res;

import static org.junit.Assert.assertEquals;

import ads.testsuite.res.model.EventType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The README's example: a caller implements AdEventListener and reads ids from each class. */
public class AdEventListenerTest {

  @Test
  public void aCallerReceivesEventsAndReadsIds() {
    List<String> received = new ArrayList<>();
    AdEventListener listener =
        new AdEventListener() {
          @Override
          public void onEvent(EventType type) {
            // name() of an enum constant is its declared name, for example "LOADED".
            received.add(type.name());
          }

          @Override
          public void onEventWithCode(EventType type, int code) {
            // Concatenating the enum uses toString, which for an enum is its name, so FAILED with
            // 3 gives "FAILED 3".
            received.add(type + " " + code);
          }
        };
    listener.onEvent(EventType.LOADED);
    listener.onEventWithCode(EventType.FAILED, 3);
    assertEquals(List.of("LOADED", "FAILED 3"), received);

    // Exact int constants; any change to these values fails here.
    assertEquals(2131623936, MenuIds.gmts_menu_load_ads);
    assertEquals(2131231031, DrawableIds.gmts_quantum_ic_close_white_24);
    assertEquals(2131886465, StringIds.gmts_sdk);
  }
}
