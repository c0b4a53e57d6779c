package com.evmetro.znj.community.forum.model;

public interface ForumService {
}
