/*
 * Mutable holder of a message's sender name, content and time, all kept as plain strings with no
 * parsing or checks.
 */
package com.prirotra.pro.qx.entity;

/**
 * 消息
 */
public class Message {
	private String name;
	private String content;
	private String time;

	public String getContent() {
		return content;
	}
	public String getName() {
		return name;
	}
	public String getTime() {
		return time;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
