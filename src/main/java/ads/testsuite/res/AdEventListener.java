package ads.testsuite.res;

import ads.testsuite.res.model.EventType;

/** Receives callbacks for an item, optionally together with an integer code. */
public interface AdEventListener {
  void onEvent(EventType type);

  /**
   * Carries an integer code beside the type; the interface puts no range on it.
   */
  void onEventWithCode(EventType type, int code);
}
