/*
 * Read-only holder of an association's id and name; the class has no setters.
 */
package com.prirotra.pro.qx.entity;

/**
 * 协会
 */
public class Association {
	private int id;
	private String name;

	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
