/*
 * Stores and reads the teacher rows of theoretical tasks, keyed by theoreticalTaskId. The batch
 * delete loads each matching row and deletes it, and the batch add stamps each bean with a new
 * uuid and saves it. After either batch the session is flushed, so the database reflects the
 * change before control returns.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalTeacherDao;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTeacher;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TheoreticalTeacherDaoImpl extends BaseDao<TheoreticalTeacher> implements ITheoreticalTeacherDao {
   
    @Override
    public void bathDeleteByList(List<String> idList) {
        String hql = "from TheoreticalTeacher where theoreticalTaskId in :list";
        // idList fills :list, so teacher rows for all listed tasks are loaded and removed in one
        // call.
        List<TheoreticalTeacher> list =super.getObjectListByHql(hql, idList);
        for(TheoreticalTeacher bean:list){
             super.deleteObject(bean);
        }
        super.sessionFlush();
    }

    @Override
    public void bathAdd(List<TheoreticalTeacher> list) {
        for(TheoreticalTeacher bean:list){
            // The generated uuid overwrites any existing id, so the rows are always inserted as
            // new.
            bean.setId(IdGenerator.uuid());
            super.saveObject(bean);
        }
        super.sessionFlush();
    }
    
    @Override
    public List<TheoreticalTeacher> getList(List<String> idList) {
      String hql = "from TheoreticalTeacher where theoreticalTaskId in :list";
      return super.getObjectListByHql(hql, idList);
    }

}
