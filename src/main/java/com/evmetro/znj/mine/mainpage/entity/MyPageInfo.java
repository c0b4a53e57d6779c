/*
 * Profile data shown and edited on the edit-my-page screen: identity and optional personal fields
 * as strings, plus tag and photo lists. Image fields may be relative server paths or full URLs.
 */
package com.evmetro.znj.mine.mainpage.entity;

import java.util.List;

public class MyPageInfo {
    public String nickName;
    public String headImg;
    public String cover;
    public String gender;
    public String birthday;
    public String phone;
    public String motto;
    public String interest;
    public String education;
    public String income;
    public String job;
    public String marriage;
    public String car;
    public String realName;
    public List<String> tags;
    public List<String> photos;
}
