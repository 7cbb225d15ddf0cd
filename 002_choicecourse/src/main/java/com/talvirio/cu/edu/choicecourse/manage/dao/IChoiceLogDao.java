/*
 * Declares storing a ChoiceLog and loading one back by id.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.po.cu.edu.choicecourse.ChoiceLog;

public interface IChoiceLogDao {
	
	void add(ChoiceLog obj);
	
	ChoiceLog getItem(String id);

}
