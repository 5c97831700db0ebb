/*
 * Stand-in for the QuickSDK host, which is not served: only what the channel adapters call.
 */
package com.quicksdk.ex;

/** Where an error was caught. */
public enum ExNode {
	INIT, LOGIN, LOGOUT, PAY, EXIT
}
