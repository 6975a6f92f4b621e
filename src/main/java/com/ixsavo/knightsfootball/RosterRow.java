/*
 * Plain mutable holder for one roster entry: seven string fields, each with a getter and a setter
 * that store and return the value exactly as given, with no parsing, trimming or checks.
 */
package com.ixsavo.knightsfootball;

/**
 * Holds one player of the roster as the strings read from the feed. Each field stays null until
 * it is set.
 */
public class RosterRow {
    /**
     * Number, height and weight are kept as text, so a value such as "6-2" stays as written and
     * nothing is converted to a number.
     */
    private String rowPosition;
    private String rowNumber;
    private String rowName;
    private String rowHeight;
    private String rowWeight;
    private String rowHometown;
    private String rowYear;
    
    public String getPosition() {
    	return rowPosition;
    }
    /**
     * Setters take any string, null or empty included; a later call replaces the earlier value.
     */
    public void setPosition(String position) {
    	rowPosition = position;
    }
    public String getNumber() {
    	return rowNumber;
    }
    public void setNumber(String number) {
    	rowNumber = number;
    }
    public String getName() {
    	return rowName;
    }
    public void setName(String name) {
    	rowName = name;
    }
    public String getHeight() {
    	return rowHeight;
    }
    public void setHeight(String height) {
    	rowHeight = height;
    }
    public String getWeight() {
    	return rowWeight;
    }
    public void setWeight(String weight) {
    	rowWeight = weight;
    }
    public String getHometown() {
    	return rowHometown;
    }
    public void setHometown(String hometown) {
    	rowHometown = hometown;
    }
    public String getYear() {
    	return rowYear;
    }
    public void setYear(String year) {
    	rowYear = year;
    }
}
