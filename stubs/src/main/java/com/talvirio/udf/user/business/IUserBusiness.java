/*
 * Stand-in for the platform's user service.
 */
package com.talvirio.udf.user.business;

import com.talvirio.po.udf.User;

import java.util.List;

public interface IUserBusiness {

	User getItem(String userId);

	List<User> list();

	List<User> getByAccountName(String accountName);

	boolean IsAccountNameExist(String userId, String accountName, List<User> users);

	void add(User user);

	void update(User user);

	void del(String userId);
}
