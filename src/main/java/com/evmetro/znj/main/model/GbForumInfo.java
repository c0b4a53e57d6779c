/*
 * Model class declared with no fields or methods.
 */
package com.evmetro.znj.main.model;

public class GbForumInfo {
}
