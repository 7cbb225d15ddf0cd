/*
 * Stores and reads theoretical class rows tied to theoretical tasks through theoreticalTaskId. The
 * batch delete loads the matching rows and deletes each one, and the batch add gives every bean a
 * new uuid before saving it. Both then flush the session, so the pending deletes or inserts reach
 * the database before the method returns.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalClassDao;
import com.talvirio.po.cu.edu.courseplan.TheoreticalClass;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TheoreticalClassDaoImpl extends BaseDao<TheoreticalClass> implements ITheoreticalClassDao {

    @Override
    public void bathDeleteByList(List<String> idList) {
        String hql = "from TheoreticalClass where theoreticalTaskId in :list";
        // idList fills the :list placeholder, so rows for every listed task id are loaded and then
        // removed one at a time.
        List<TheoreticalClass> list = super.getObjectListByHql(hql, idList);
        for (TheoreticalClass bean : list) {
            super.deleteObject(bean);
        }
        super.sessionFlush();
    }

    @Override
    public void bathAdd(List<TheoreticalClass> list) {
        for (TheoreticalClass bean : list) {
            // Any id already set on the bean is overwritten with a fresh uuid, so each call
            // inserts new rows.
            bean.setId(IdGenerator.uuid());
            super.saveObject(bean);
        }
        super.sessionFlush();
    }

    @Override
    public List<TheoreticalClass> getList(List<String> idList) {
        String hql = "from TheoreticalClass where theoreticalTaskId in :list";
        return super.getObjectListByHql(hql, idList);
    }
}
