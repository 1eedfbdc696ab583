/*
 * Channel record stored by the xUtils database layer in the table "channel": id is the primary
 * key, and channelId, name and weburl map to columns of the same names. isCheck has no column
 * annotation and holds a boolean toggled through setCheck.
 */
package com.prirotra.pro.qx.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "channel")
public class ChannelItem {

	@Id
	private int id;
	@Column(column = "channelId")
	private int channelId;
	@Column(column = "name")
	private String name;
	@Column(column = "weburl")
	private String weburl;
	
	private boolean isCheck;
	  
	  public int getChannelId() {
		return this.channelId;
	}
	  public int getId() {
		return this.id;
	}
	  public String getName() {
		return this.name;
	}
	  public String getWeburl() {
		return this.weburl;
	}

	public boolean isCheck() {
	        return isCheck;
	    }
	  public void setChannelId(int channelId) {
		  this.channelId = channelId;
	  }
	  public void setCheck(boolean isCheck) {
	        this.isCheck = isCheck;
	    }

	  public void setId(int id) {
		this.id = id;
	  }
	  public void setName(String name) {
		this.name = name;
	  }
	  public void setWeburl(String weburl) {
		this.weburl = weburl;
	  }

}
