/*
 * Stand-in for the maker's framework class com.talvirio.component.cache.RedisCacheUtil: hands on to
 * Spring Data Redis (the redis-server the connection settings name). Values are kept Java-serialized;
 * a list is a Redis list: setCacheList appends, getCacheList takes the items off as it reads them.
 */
package com.talvirio.component.cache;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.stereotype.Component;

@Component
public class RedisCacheUtil {

	private final RedisTemplate<String, Object> template = new RedisTemplate<String, Object>();

	public RedisCacheUtil(RedisConnectionFactory connectionFactory) {
		template.setConnectionFactory(connectionFactory);
		template.setKeySerializer(RedisSerializer.string());
		template.afterPropertiesSet();
	}

	public Object getCacheObject(String key) {
		return template.opsForValue().get(key);
	}

	public void setCacheObject(String key, Object value) {
		template.opsForValue().set(key, value);
	}

	public void delete(String key) {
		template.delete(key);
	}

	public void setCacheList(String key, List<String> list) {
		template.opsForList().rightPushAll(key, list.toArray());
	}

	public List<String> getCacheList(String key) {
		List<String> list = new ArrayList<String>();
		for (Object item = template.opsForList().leftPop(key); item != null; item = template.opsForList().leftPop(key)) {
			list.add((String) item);
		}
		return list;
	}
}
