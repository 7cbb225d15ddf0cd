/*
 * Builds and runs HQL queries for TheoreticalTask records, always limited to rows not marked
 * deleted, and passes simple add, update, delete and get-by-id calls straight to BaseDao. Each
 * query method starts a select, a where clause and an order clause in separate buffers. It then
 * appends only the clauses whose filter fields are filled in the query object and writes the
 * deleted flag into that object. Finally it joins the three buffers and passes the same object to
 * getObjectListByHql, which binds the named parameters from it.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalTaskDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskListQueryDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TheoreticalTaskDaoImpl extends BaseDao<TheoreticalTask> implements ITheoreticalTaskDao {

    @Override
    public List<TheoreticalTask> getList(TheoreticalTaskListQueryDto query) {
        // A null query returns null rather than an empty list, so callers must check the result
        // before iterating.
        if (query != null) {
            StringBuffer hql = new StringBuffer("SELECT DISTINCT task FROM TheoreticalTask task ");
            StringBuffer where = new StringBuffer(" WHERE task.isDeleted =:isDeleted");
            StringBuffer order = new StringBuffer();
            // The where clause always binds :isDeleted, so the flag is written onto the query
            // object that supplies parameters; any value the caller set there is overwritten.
            query.setIsDeleted(IsDelete.NotDeleted.getValue());

            if (StringUtils.isNotBlank(query.getStartclassPlanId())) {
                hql.append(" LEFT JOIN task.startclassPlans startclass ");
                where.append(" AND startclass.startclassPlanId =:startclassPlanId ");
            }

            // A null or empty id list adds no filter at all, so it widens the result instead of
            // matching nothing.
            if (query.getStartclassPlanIdList() != null && query.getStartclassPlanIdList().size() > 0) {
                hql.append(" LEFT JOIN task.startclassPlans startclass ");
                where.append(" AND startclass.startclassPlanId in:startclassPlanIdList ");

            }

            if (query.getTheoreticalTaskIdList() != null && query.getTheoreticalTaskIdList().size() > 0) {
                where.append(" AND task.id in:theoreticalTaskIdList ");
            }

            // Excludes the listed task ids; like the include list above, an empty list is ignored.
            if (query.getNotInTheoreticalTaskIdList() != null && query.getNotInTheoreticalTaskIdList().size() > 0) {
                where.append(" AND task.id not in:notInTheoreticalTaskIdList ");
            }

            if (StringUtils.isNotBlank(query.getCourseId())) {
                where.append(" AND task.courseId =:courseId ");
                // Rows are sorted by teaching class number only when a course id is given;
                // otherwise the query has no ORDER BY and row order is unspecified.
                order.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(task.teachingClassNo) ");
            }
            if (StringUtils.isNotBlank(query.getSemesterCode())) {
                where.append(" AND task.semesterCode =:semesterCode ");
            }

            if (query.getAcademicYear() != null) {
                where.append(" AND task.academicYear =:academicYear ");
            }

            // The buffers must be joined in this order (joins, then conditions, then sorting) for
            // the HQL to be valid.
            return super.getObjectListByHql(hql.append(where).append(order).toString(), query);
        }
        return null;
    }

    @Override
    public void delete(TheoreticalTask bean) {
        super.deleteObject(bean);
    }

    @Override
    public void add(TheoreticalTask bean) {
        super.saveObject(bean);
    }

    @Override
    public void update(TheoreticalTask bean) {
        super.updateObject(bean);
    }

    @Override
    public TheoreticalTask getItem(String id) {
        return (TheoreticalTask) super.getObjectById(TheoreticalTask.class, id);
    }

    @Override
    public List<TheoreticalTask> getPagedList(TeachclassQueryDto query) {
        if (query != null) {
            StringBuffer hql = new StringBuffer("SELECT DISTINCT task FROM TheoreticalTask task ");
            // DISTINCT keeps a task from appearing once per joined row, for example once for each
            // of its teachers.
            hql.append(" left join task.course course ");
            hql.append(" left join task.teachers teacher ");
            StringBuffer where = new StringBuffer(" WHERE task.isDeleted =:isDeleted");
            StringBuffer order = new StringBuffer();
            query.setIsDeleted(IsDelete.NotDeleted.getValue());

            if (StringUtils.isNotBlank(query.getSemesterCode())) {
                where.append(" AND task.semesterCode =:semesterCode ");
            }

            if (query.getAcademicYear() != null) {
                where.append(" AND task.academicYear =:academicYear ");
            }

            if (StringUtils.isNotBlank(query.getCourse())) {
                // The course text is replaced on the caller's object with the SqlBuilder pattern,
                // and that one parameter is matched against both course name and course number.
                query.setCourse(SqlBuilder.LikeAllAndReplace(query.getCourse()));
                where.append(" AND (course.name like :course or course.courseNo like :course) ");
            }

            // The order buffer stays empty in this method, so paged results carry no explicit
            // sort.
            return super.getObjectListByHql(hql.append(where).append(order).toString(), query);
        }
        return null;
    }

}
