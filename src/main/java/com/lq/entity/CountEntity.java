/*
 * Pairs two Integer counts, tag_count and trans_tag_count, in a mutable object. Both are null
 * after the no-argument constructor, no relation between them is checked, and with no toString it
 * prints in the default Object form.
 */
package com.lq.entity;

public class CountEntity {
	private Integer tag_count;
	private Integer trans_tag_count;

	public CountEntity() {
	}

	public CountEntity(Integer tag_count, Integer trans_tag_count) {
		this.tag_count = tag_count;
		this.trans_tag_count = trans_tag_count;
	}

	public Integer getTag_count() {
		return tag_count;
	}

	public void setTag_count(Integer tag_count) {
		this.tag_count = tag_count;
	}

	public Integer getTrans_tag_count() {
		return trans_tag_count;
	}

	public void setTrans_tag_count(Integer trans_tag_count) {
		this.trans_tag_count = trans_tag_count;
	}
}
