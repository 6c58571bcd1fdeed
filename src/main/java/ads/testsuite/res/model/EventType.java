/*
 * Two outcomes an ad load can report to its listener.
 */
package ads.testsuite.res.model;

/** The outcome of an ad load that an AdEventListener is told of. */
public enum EventType {
  LOADED,
  FAILED
}
