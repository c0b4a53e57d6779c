package com.evmetro.znj.main.model;

public interface NewsService {
}
