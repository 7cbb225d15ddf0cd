/*
 * Serves the batch course-selection screens: it lists batch tasks with class counts read from
 * Redis, applies batch or change selections, and lists students by preference or by current
 * selection. addBatchChoice is the write path. For each request item it dispatches on the item's
 * flag. Change items first delete the listed students and log each drop, then hand the rest to
 * conflict judgment in the teaching-class business. Failures from those calls are merged without
 * repeats, passed through the dictionary cache and sorted for the caller. The read methods map
 * persistence objects to list DTOs by property copy.
 */
package com.talvirio.cu.edu.choicecourse.manage.business.impl;

import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.component.utils.IpUtils;
import com.talvirio.component.utils.ListUtil;
import com.talvirio.cu.edu.choicecourse.manage.business.IBatchChoiceCourseBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceLogBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.ITeachingClassStudentBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dao.IBatchChoiceCourseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingChoiceStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingClassStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingWantStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceLogDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceModule;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceStatus;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.po.cu.edu.choicecourse.BatchChoiceCourse;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingWantStudent;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description : 批量选课业务实现类
 */
@Service
public class BatchChoiceCourseBusinessImpl implements IBatchChoiceCourseBusiness {

    @Resource
    private IBatchChoiceCourseDao batchChoiceImplDao;

    @Resource
    private ITeachingWantStudentDao teachingWantStudentImplDao;

    @Resource
    private ITeachingChoiceStudentDao teachingChoiceStudentImplDao;

    @Resource
    private ITeachingClassStudentBusiness teachingClassStudentBusiness;

    @Resource
    private ITeachingClassStudentDao teachingClassStudentDao;

    @Resource
    private IChoiceLogBusiness choiceLogBusiness;

    @Resource
    private DictionaryCache dictionaryCache;

    /**
     * Holds, per theoretical task, the comma-separated class id string that getList reads.
     */
    @Resource
    private RedisCacheUtil redisUtil;

    @Override
    @Transactional
    public List<BatchChoiceCourseListDto> getList(BatchChoiceCourseQueryDto queryDto){
        List<BatchChoiceCourse> poList = batchChoiceImplDao.getList(queryDto);
        List<BatchChoiceCourseListDto> dtoList = new ArrayList<>();
        for (BatchChoiceCourse po : poList) {
            BatchChoiceCourseListDto dto = new BatchChoiceCourseListDto();
            BeanUtils.copyProperties(po, dto);
            // classNum counts the comma-separated ids in the cached string, so "c1,c2,c3" gives 3;
            // the same string is copied to classIds unchanged.
            String classIds = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(po.getTheoreticalTaskId()));
            List<String> classIdList = new ArrayList<>(Arrays.asList(classIds.split(",")));
            dto.setClassIds(classIds);
            dto.setClassNum(classIdList.size());
            dtoList.add(dto);
        }
        return dtoList;
    }
    /**
     * Returns the students that could not be placed. Items whose flag is null or matches neither
     * module are skipped. The whole loop runs in one transaction, so if a later item throws a
     * runtime exception, deletions and drop logs from earlier items roll back with it.
     */
    @Override
    @Transactional
    public List<TeachingStudentListDto> addBatchChoice(HttpServletRequest request, List<BatchSaveCourseDto> dtoList) {
        List<TeachingStudentListDto> unsuccessfulStudentList = new ArrayList<>();
        for (BatchSaveCourseDto dto : dtoList){
            if (dto.getFlag() != null && dto.getFlag().equals(ChoiceModule.BatchChoice.getValue())) {
                List<TeachingStudentListDto> studentList = teachingClassStudentBusiness.conflictJudgment(request, dto);
                // Merge step: entries already collected are removed from the new batch before
                // appending. With collected [A, B] and new [B, C], removeAll leaves [C] and the
                // result is [A, B, C]; equality is whatever TeachingStudentListDto defines.
                if (unsuccessfulStudentList.size() == 0) {
                    unsuccessfulStudentList.addAll(studentList);
                } else {
                    studentList.removeAll(unsuccessfulStudentList);
                    unsuccessfulStudentList.addAll(studentList);
                }
            }
            if (dto.getFlag() != null && dto.getFlag().equals(ChoiceModule.ChangeChoice.getValue())) {
                // Deletions run only when there is something to delete and the add list is within
                // the 500 limit, so an over-limit item changes nothing.
                if (dto.getDeleteUserIdList() != null
                        && dto.getDeleteUserIdList().size() > 0
                        && (dto.getUserIdList() == null || dto.getUserIdList().size() <= 500)) {
                    List<TeachingClassStudent> existStudent = new ArrayList<>();
                    TeachingStudentQueryDto queryDto = new TeachingStudentQueryDto();
                    queryDto.setTheoreticalTaskId(dto.getTheoreticalTaskId());
                    queryDto.setUserIdList(dto.getDeleteUserIdList());
                    // Looks up existing class-student records for the delete ids under this
                    // theoretical task; an id with no record produces neither a delete nor a log.
                    existStudent = teachingClassStudentDao.getExistList(queryDto);
                    if (existStudent != null && existStudent.size() > 0) {
                        for (TeachingClassStudent stu : existStudent) {
                            // Each removal is paired with a drop log marked as a system drop, with
                            // the request's client IP and the change-choice description as remark.
                            teachingClassStudentBusiness.delete(stu.getTeachingClassStudentId());
                            ChoiceLogDto choiceLogDto = new ChoiceLogDto();
                            BeanUtils.copyProperties(stu, choiceLogDto);
                            choiceLogDto.setChoiceStatus(ChoiceStatus.Drop.getValue());
                            choiceLogDto.setChoiceWay(ChoiceWay.SystemDrop.getValue());
                            choiceLogDto.setChoiceTime(new Date());
                            choiceLogDto.setChoiceIp(IpUtils.getIpAddr(request));
                            choiceLogDto.setRemark(ChoiceModule.ChangeChoice.getDescribe());
                            choiceLogBusiness.add(choiceLogDto);
                        }
                    }
                }
                if (dto.getUserIdList() != null && dto.getUserIdList().size() > 0) {
                    int count = dto.getUserIdList().size();
                    // An over-limit item adds one placeholder failure whose reason carries the
                    // count and whose userId is "500". It then moves on to the next item without
                    // conflict judgment, so 501 ids yield this single entry.
                    if (count > 500) {
                        TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
                        unsuccessfulStudent.setReason("调整学生数" + count + "超过教学班可选人数上限的最大值500");
                        unsuccessfulStudent.setUserId("500");
                        unsuccessfulStudentList.add(unsuccessfulStudent);
                        continue;
                    }
                    List<TeachingStudentListDto> studentList = teachingClassStudentBusiness.conflictJudgment(request, dto);
                    if (unsuccessfulStudentList.size() == 0) {
                        unsuccessfulStudentList.addAll(studentList);
                    } else {
                        studentList.removeAll(unsuccessfulStudentList);
                        unsuccessfulStudentList.addAll(studentList);
                    }
                }
            }
        }
        dictionaryCache.setCache(unsuccessfulStudentList, TeachingStudentListDto.class);
        String[] sortNameArr = {"studentNo", "userId"};
        boolean[] isAscArr = {true, true};
        // Sorted ascending by studentNo, with ties falling back to userId.
        ListUtil.sort(unsuccessfulStudentList, sortNameArr, isAscArr);
        return unsuccessfulStudentList;
    }

    /**
     * Overwrites userCourseNum on the caller's query object with 2 before querying, so any value
     * the caller set is ignored and the caller sees the change afterwards.
     */
    @Override
    @Transactional
    public List<TeachingStudentListDto> getTeachingWantStudentList(TeachingStudentQueryDto queryDto) {
        //获取学生志愿
        queryDto.setUserCourseNum(2);
        List<TeachingWantStudent> poList = teachingWantStudentImplDao.getList(queryDto);
        List<TeachingStudentListDto> dtoList = new ArrayList<>();
        for (TeachingWantStudent po : poList) {
            TeachingStudentListDto dto = new TeachingStudentListDto();
            BeanUtils.copyProperties(po, dto);
            dtoList.add(dto);
        }
        dictionaryCache.setCache(dtoList, TeachingStudentListDto.class);
        return dtoList;
    }

    /**
     * Uses the same copy-and-dictionary mapping as the preference list, but reads selected-student
     * records and passes the query unchanged.
     */
    @Override
    @Transactional
    public List<TeachingStudentListDto> getTeachingChoiceStudentList(TeachingStudentQueryDto queryDto) {
        //获取已选学生列表
        List<TeachingChoiceStudent> poList = teachingChoiceStudentImplDao.getList(queryDto);
        List<TeachingStudentListDto> dtoList = new ArrayList<>();
        for (TeachingChoiceStudent po : poList) {
            TeachingStudentListDto dto = new TeachingStudentListDto();
            BeanUtils.copyProperties(po, dto);
            dtoList.add(dto);
        }
        dictionaryCache.setCache(dtoList, TeachingStudentListDto.class);
        return dtoList;
    }
}
