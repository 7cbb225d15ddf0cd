/*
 * Declares loading a single RelationStudentMajor record by its string id.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.po.cu.edu.choicecourse.RelationStudentMajor;

public interface IRelationStudentMajorDao {
	
	RelationStudentMajor getItem(String id);

}
