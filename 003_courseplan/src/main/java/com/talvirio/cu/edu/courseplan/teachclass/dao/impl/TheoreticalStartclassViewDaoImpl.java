/*
 * Reads distinct (id, startclassTask) pairs from the start-class view for the given theoretical
 * task ids. Each pair becomes a TheoreticalStartclassView built through its two-argument
 * constructor.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalStartclassViewDao;
import com.talvirio.po.cu.edu.courseplan.TheoreticalStartclassView;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TheoreticalStartclassViewDaoImpl extends BaseDao<TheoreticalStartclassView>implements ITheoreticalStartclassViewDao {

    @Override
    public List<TheoreticalStartclassView> getList(List<String> idList) {
        // DISTINCT collapses duplicate pairs, and only the two named fields are filled on each
        // returned object.
        String hql ="select DISTINCT  new TheoreticalStartclassView( id, startclassTask) from TheoreticalStartclassView where theoreticalTaskId in :list";
        return super.getObjectListByHql(hql, idList);
    }

}
