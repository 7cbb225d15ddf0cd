/*
 * Reads distinct (id, startclassTask) pairs from the theoretical class view for a list of
 * theoretical task ids. The constructor expression builds TheoreticalClassView objects holding
 * only those two fields.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalClassViewDao;
import com.talvirio.po.cu.edu.courseplan.TheoreticalClassView;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TheoreticalClassViewDaoImpl extends BaseDao<TheoreticalClassView> implements ITheoreticalClassViewDao {
    @Override
    public List<TheoreticalClassView> getList(List<String> idList) {
        // DISTINCT drops repeated id and startclassTask pairs that the view can return for the
        // same task.
        String hql = "select DISTINCT  new TheoreticalClassView( id, startclassTask) from TheoreticalClassView where theoreticalTaskId in :list";
        return super.getObjectListByHql(hql, idList);
    }
}
