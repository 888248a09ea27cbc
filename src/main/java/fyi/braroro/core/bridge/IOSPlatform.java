/*
 * Two host callbacks given to the core by the Options-based constructor.
 */
package fyi.braroro.core.bridge;

public interface IOSPlatform {

	void holdTrafficReason(boolean on, String reason);

	String resolveNAT64(String host);
}
