/*
 * Loads one RelationStudentMajor by primary key through BaseDao, using the given user id directly
 * as the entity id.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IRelationStudentMajorDao;
import com.talvirio.po.cu.edu.choicecourse.RelationStudentMajor;

import org.springframework.stereotype.Repository;

@Repository
public class RelationStudentMajorDaoImpl extends BaseDao<RelationStudentMajor> implements IRelationStudentMajorDao {

    @Override
    public RelationStudentMajor getItem(String userId) {
        return super.getObjectById(RelationStudentMajor.class, userId);
    }
}
