/*
 * Moves theoretical task edits that were staged in Redis into the database on a background thread.
 * saveTheoreticalTask first walks the id list under the update key: it loads each cached task DTO,
 * overwrites the stored task, and replaces its teacher, class and start-class link rows. It then
 * walks the id list under the add key and inserts new tasks with the same links. The three add
 * helpers each write link rows and copy the ids into a per-task Redis string, and copy moves the
 * scheduling fields that both paths share. Whatever happens, the lock key is set to 0 at the end.
 */
package com.talvirio.cu.edu.courseplan.teachclass.business.impl;

import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskDao;
import com.talvirio.cu.edu.courseplan.teachclass.business.ITheoreticalSettingsAsyncBusiness;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalClassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalStartclassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalTaskDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalTeacherDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskSaveItemDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.cu.edu.courseplan.TheoreticalClass;
import com.talvirio.po.cu.edu.courseplan.TheoreticalStartclass;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTeacher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TheoreticalSettingsAsyncBusinessImpl implements ITheoreticalSettingsAsyncBusiness {

    @Resource
    private ISchedulingTaskDao schedulingTaskDao;

    @Resource
    private ITheoreticalTeacherDao theoreticalTeacherDao;

    @Resource
    private ITheoreticalStartclassDao theoreticalStartclassDao;

    @Resource
    private ITheoreticalClassDao theoreticalClassDao;

    @Resource
    private ITheoreticalTaskDao theoreticalTaskDao;

    @Resource
    private RedisCacheUtil redisUtil;

    /**
     * 异步保存理论加工的数据
     */
    @Async
    @Override
    public void saveTheoreticalTask() {
        // With @Async, a call through the Spring proxy returns at once and the loops run on
        // another thread, so their exceptions never reach the caller. The try block makes sure the
        // lock key is reset even when a step throws.
        try {

        //缓存理论更新的数据
        List<String> updateIdList = redisUtil.getCacheList(KeyManager.getTheoreticalUpdateKey("TASK"));
        // Updates are applied before adds. Each id is both the suffix of its cached DTO key and
        // the task id given to the link rows.
        for (String id : updateIdList) {
            TheoreticalTaskSaveItemDto bean = (TheoreticalTaskSaveItemDto) redisUtil.getCacheObject(KeyManager.getTheoreticalUpdateKey(id));

            //更新对应的理论安排任务信息到数据库
            TheoreticalTask item = theoreticalTaskDao.getItem(bean.getId());
            // copy overwrites the scheduling fields of the loaded row; the create user and create
            // time keep their stored values because neither copy nor this path touches them.
            copy(item, bean);
            item.setUpdateUserId(bean.getUpdateUserId());
            // The week text and the single/double flag are passed to parseWeekToArr as a
            // two-element array. If it returned [1, 3, 5], arrangeWeekList would become "1,3,5"
            // and arrangeWeekNumber 3.
            List<Integer> arrangeWeekList = StringUtil.parseWeekToArr(new String[] { bean.getArrangeWeeks(), String.valueOf(bean.getSingleOrDoubleWeek()) });
            item.setArrangeWeekList(StringUtils.join(arrangeWeekList, ","));
            item.setArrangeWeekNumber(arrangeWeekList.size());
            // StringUtils.join returns null for a null list, so a task with no teacher list gets a
            // null userIdList.
            item.setUserIdList(StringUtils.join(bean.getTeacherInfos(), ","));

            List<String> idList = new ArrayList<>();
            idList.add(id);

            //处理理论安排任务的授课老师信息
            theoreticalTeacherDao.bathDeleteByList(idList);
            addTaskTeacher(bean, id);

            //处理理论安排任务的班级信息
            theoreticalClassDao.bathDeleteByList(idList);
            addTaskClass(bean, id);

            //处理理论安排任务的开班信息
            theoreticalStartclassDao.bathDeleteByList(idList);
            addTaskStartclass(bean, id);

            // The task row is written after its links, and the cache entry is deleted only after
            // that write, so an entry whose write threw stays in Redis.
            theoreticalTaskDao.update(item);
            redisUtil.delete(KeyManager.getTheoreticalUpdateKey(id));
        }

        //缓存理论添加的数据
        List<String> addIdList = redisUtil.getCacheList(KeyManager.getTheoreticalAddKey("TASK"));
        for (String id : addIdList) {
            TheoreticalTaskSaveItemDto bean = (TheoreticalTaskSaveItemDto) redisUtil.getCacheObject(KeyManager.getTheoreticalAddKey(id));

            //保存理论安排任务信息到数据库
            TheoreticalTask item = new TheoreticalTask();
            copy(item, bean);
            item.setCreateUserId(bean.getCreateUserId());
            item.setUpdateUserId(bean.getUpdateUserId());
            // These fill the fields that copy leaves unset on a new row: a choice limit of 0, the
            // not-deleted flag and both timestamps.
            item.setChoiceLimit(Double.valueOf(0));
            item.setIsDeleted(IsDelete.NotDeleted.getValue());
            List<Integer> arrangeWeekList = StringUtil.parseWeekToArr(new String[] { bean.getArrangeWeeks(), String.valueOf(bean.getSingleOrDoubleWeek()) });
            item.setArrangeWeekList(StringUtils.join(arrangeWeekList, ","));
            item.setArrangeWeekNumber(arrangeWeekList.size());
            item.setUserIdList(StringUtils.join(bean.getTeacherInfos(), ","));
            item.setCreateTime(new Date());
            item.setUpdateTime(new Date());

            //处理理论安排任务的授课老师信息
            addTaskTeacher(bean, id);

            //处理理论安排任务的班级信息
            addTaskClass(bean, id);

            //处理理论安排任务的开班信息
            addTaskStartclass(bean, id);

            // Link rows are inserted before the task row. They are keyed by the list id, while the
            // task row takes bean.getId() through copy.
            theoreticalTaskDao.add(item);
            redisUtil.delete(KeyManager.getTheoreticalAddKey(id));
        }
        } finally {
            // This runs on success and on failure alike, so the lock value is 0 after every run.
            redisUtil.setCacheObject(KeyManager.getTheoreticalLockKey(), 0);
        }

    }

    /**
     * Copies the scheduling fields used by both the update and the add path; audit fields, the
     * deleted flag and the choice limit are left to the caller.
     */
    private void copy(TheoreticalTask item, TheoreticalTaskSaveItemDto bean) {
        item.setId(bean.getId());
        item.setAcademicYear(bean.getAcademicYear());
        item.setSemesterCode(bean.getSemesterCode());
        item.setCourseId(bean.getCourseId());
        item.setTeachingClassNo(bean.getTeachingClassNo());
        item.setTeachingClassMemberCount(bean.getTeachingClassMemberCount());
        item.setTeachingMethodsCode(bean.getTeachingMethodsCode());
        item.setWeeklyHours(bean.getWeeklyHours());
        item.setContinBlwdwnCount(bean.getContinBlwdwnCount());
        item.setArrangeWeeks(bean.getArrangeWeeks());
        item.setSingleOrDoubleWeek(bean.getSingleOrDoubleWeek());
        item.setTeachroomTypeCode(bean.getTeachroomTypeCode());
        item.setCampusId(bean.getCampusId());
        item.setBuildingId(bean.getBuildingId());
        item.setTeachroomId(bean.getTeachroomId());
        item.setSolidLineSection(bean.getSolidLineSection());
        item.setForbiddenLineSection(bean.getForbiddenLineSection());
        item.setId(bean.getId());
    }

    /**
     * A null or empty teacher list inserts nothing and removes the task's teacher cache key.
     * Otherwise the ids are batch-inserted and cached as one comma-joined string.
     */
    private void addTaskTeacher(TheoreticalTaskSaveItemDto bean, String id) {
        List<TheoreticalTeacher> teacherList = new ArrayList<TheoreticalTeacher>();
        if (bean.getTeacherInfos() != null && bean.getTeacherInfos().size() > 0) {
            for (String teacherId : bean.getTeacherInfos()) {
                TheoreticalTeacher teacher = new TheoreticalTeacher();
                teacher.setTeacherId(teacherId);
                teacher.setTheoreticalTaskId(id);
                teacherList.add(teacher);
            }
            theoreticalTeacherDao.bathAdd(teacherList);
            redisUtil.setCacheObject(KeyManager.getTheoreticalTeacherKey(id), StringUtils.join(bean.getTeacherInfos(), ","));
        } else {
            redisUtil.delete(KeyManager.getTheoreticalTeacherKey(id));
        }

    }

    /**
     * Unlike addTaskTeacher there is no null check here, so a null class list throws
     * NullPointerException and stops the run before the task row is written. An empty list caches
     * an empty string.
     */
    private void addTaskClass(TheoreticalTaskSaveItemDto bean, String id) {
        List<TheoreticalClass> classList = new ArrayList<TheoreticalClass>();
        for (String classId : bean.getClasses()) {
            TheoreticalClass classInfo = new TheoreticalClass();
            classInfo.setClassId(classId);
            classInfo.setTheoreticalTaskId(id);
            classList.add(classInfo);
        }
        theoreticalClassDao.bathAdd(classList);
        redisUtil.setCacheObject(KeyManager.getTheoreticalClassKey(id), StringUtils.join(bean.getClasses(), ","));
    }

    /**
     * Follows the same pattern as addTaskClass for start-class plan ids, with the same need for a
     * non-null list.
     */
    private void addTaskStartclass(TheoreticalTaskSaveItemDto bean, String id) {
        List<TheoreticalStartclass> startclassList = new ArrayList<TheoreticalStartclass>();
        for (String startclassId : bean.getStartclassPlans()) {
            TheoreticalStartclass startclassInfo = new TheoreticalStartclass();
            startclassInfo.setStartclassPlanId(startclassId);
            startclassInfo.setTheoreticalTaskId(id);
            startclassList.add(startclassInfo);
        }
        theoreticalStartclassDao.bathAdd(startclassList);
        redisUtil.setCacheObject(KeyManager.getTheoreticalStartclassplanKey(id), StringUtils.join(bean.getStartclassPlans(), ","));
    }

}
