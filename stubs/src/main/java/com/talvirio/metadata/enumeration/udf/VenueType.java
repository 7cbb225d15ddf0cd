/*
 * Stand-in for the platform's enum com.talvirio.metadata.enumeration.udf.VenueType: the type of a venue
 * (Venue.venueTypeCode; dictionary JSLX).
 */
package com.talvirio.metadata.enumeration.udf;

public enum VenueType {
	MultimediaRoom("1"), ComputerRoom("2"), Laboratory("3");

	private final String value;

	VenueType(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
