/*
 * Stores and reads theoretical start-class rows for theoretical tasks, matched by
 * theoreticalTaskId. The batch delete fetches every matching row and deletes each one. The batch
 * add assigns each bean a new uuid and saves it. Each batch ends with a session flush, so its
 * changes are written before it returns.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalStartclassDao;
import com.talvirio.po.cu.edu.courseplan.TheoreticalStartclass;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TheoreticalStartclassDaoImpl extends BaseDao<TheoreticalStartclass>implements ITheoreticalStartclassDao {


    @Override
    public void bathDeleteByList(List<String> idList) {
        String hql = "from TheoreticalStartclass where theoreticalTaskId in :list";
        // The id list fills :list, so rows for all the given tasks are removed together.
        List<TheoreticalStartclass> list =super.getObjectListByHql(hql, idList);
        for(TheoreticalStartclass bean:list){
             super.deleteObject(bean);
        }
        super.sessionFlush();
    }
    
    
    @Override
    public void bathAdd(List<TheoreticalStartclass> list) {
        for(TheoreticalStartclass bean:list){
            // A fresh uuid replaces any id the caller set, so saving always inserts rather than
            // updates.
            bean.setId(IdGenerator.uuid());
            super.saveObject(bean);
        }
        super.sessionFlush();
    }

    @Override
    public List<TheoreticalStartclass> getList(List<String> idList) {
      String hql = "from TheoreticalStartclass where theoreticalTaskId in :list";
      return super.getObjectListByHql(hql, idList);
    }
}
