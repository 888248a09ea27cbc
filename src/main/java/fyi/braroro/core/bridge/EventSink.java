/*
 * Receives events as one string per call; Core takes it at construction.
 */
package fyi.braroro.core.bridge;

public interface EventSink {

	void onEvent(String ev);
}
