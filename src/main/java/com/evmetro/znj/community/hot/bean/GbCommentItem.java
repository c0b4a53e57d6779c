/*
 * Model class declared with no fields or methods.
 */
package com.evmetro.znj.community.hot.bean;

public class GbCommentItem {
}
