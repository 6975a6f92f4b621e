package com.ixsavo.knightsfootball;

/**
 * Holds one schedule entry as three strings (opponent, date and result), which Schedule.fetchRows
 * fills from the feed's JSON and which are read back through the matching getters.
 */
public class Order {
    private String orderOpponent;
    private String orderDate;
    private String orderResult;
    
    public String getOpponent() {
    	return orderOpponent;
    }
    public void setOpponent(String name) {
    	orderOpponent = name;
    }
    public String getDate() {
    	return orderDate;
    }
    public void setDate(String date) {
    	orderDate = date;
    }
    public String getResult() {
    	return orderResult;
    }
    public void setResult(String status) {
    	orderResult = status;
    }
}
