/*
 * Signals an id file that cannot be read or verified, carrying the parsed value.
 */
package com.jalvolio.pentago.analytics;

public class StoredIdException extends Exception {

	private String storedValue;
	public StoredIdException(String id) {
		storedValue = id;
	}

	public String getStoredValue() {
		return storedValue;
	}
	
}
