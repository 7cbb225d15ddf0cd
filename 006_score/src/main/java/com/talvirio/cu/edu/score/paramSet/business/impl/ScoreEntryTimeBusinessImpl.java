/*
 * Serves score entry time settings over two DAOs: getPagedList pages course plan rows and relabels
 * them as entry-time DTOs, while batchSetUp and getItemByParameters replace and read entry-time
 * records through the other DAO. The two paths share nothing but the injected DAOs.
 */
package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.paramSet.business.IScoreEntryTimeBusiness;
import com.talvirio.cu.edu.score.paramSet.dao.ICoursePlanGroupByDao;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreEntryTimeDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeQueryDto;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.po.cu.edu.score.CoursePlanGroupBy;
import com.talvirio.po.cu.edu.score.ScoreEntryTime;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ScoreEntryTimeBusinessImpl implements IScoreEntryTimeBusiness {

    @Resource
    private ICoursePlanGroupByDao coursePlanGroupByDao;

    @Resource
    private IScoreEntryTimeDao scoreEntryTimeDao;


    /**
     * Copies same-named properties from each course plan row into a DTO, then adds a
     * course-or-tache label.
     */
    @Override
    public Page<ScoreEntryTimeDto> getPagedList(ScoreEntryTimeQueryDto queryDto, int pageIndex, int pageSize) {
        Page<CoursePlanGroupBy> coursePlanGroupByPage = coursePlanGroupByDao.getPagedList(queryDto, pageIndex, pageSize);
        List<ScoreEntryTimeDto> scoreEntryTimeDtoList = new ArrayList<>();
        for (CoursePlanGroupBy coursePlanGroupBy : coursePlanGroupByPage.getList()) {
            ScoreEntryTimeDto scoreEntryTimeDto = new ScoreEntryTimeDto();
            BeanUtils.copyProperties(coursePlanGroupBy, scoreEntryTimeDto);
            if (coursePlanGroupBy.getCourseOrTache() != null) {
                // A value equal to Tache's gets the Tache label and any other non-null value gets
                // the Course label; a null value leaves the label unset.
                if(coursePlanGroupBy.getCourseOrTache() == CourseOrTache.Tache.getValue()){
                    scoreEntryTimeDto.setCourseOrTacheName(CourseOrTache.Tache.getDescribe());
                }else{
                    scoreEntryTimeDto.setCourseOrTacheName(CourseOrTache.Course.getDescribe());
                }
            }
            scoreEntryTimeDtoList.add(scoreEntryTimeDto);
        }
        Page<ScoreEntryTimeDto> studentDtoPage = new Page<>(pageSize, pageIndex, coursePlanGroupByPage.getTotalRows());
        studentDtoPage.setList(scoreEntryTimeDtoList);
        // The page is built from the requested size and index, then its index is replaced by the
        // DAO page's index.
        studentDtoPage.setPageIndex(coursePlanGroupByPage.getPageIndex());
        studentDtoPage.setTotalRows(coursePlanGroupByPage.getTotalRows());
        return studentDtoPage;
    }

    /**
     * Runs in one transaction, so a runtime failure on any id rolls back the work already done for
     * earlier ids; an empty list changes nothing.
     */
    @Override
    @Transactional
    public void batchSetUp(List<String> ids, ScoreEntryTimeDto scoreEntryTimeDto) {
        for (String courseId : ids) {
            ScoreEntryTime scoreEntryTime = new ScoreEntryTime();
            // This must be set before copying and querying, or the new record and the delete
            // lookup would use the previous id; the caller's DTO keeps the last id afterwards.
            scoreEntryTimeDto.setCourseId(courseId);
            BeanUtils.copyProperties(scoreEntryTimeDto, scoreEntryTime);
            List<ScoreEntryTime> scoreEntryTimeList = scoreEntryTimeDao.getListByCondition(scoreEntryTimeDto);
            // Matching records are deleted first so the add replaces them instead of piling up; a
            // repeated id replaces the record just added.
            for (ScoreEntryTime delScoreEntryTime : scoreEntryTimeList) {
                scoreEntryTimeDao.delete(delScoreEntryTime.getScoreEntryTimeId());
            }
            scoreEntryTimeDao.add(scoreEntryTime);
        }
    }

    @Override
    public ScoreEntryTimeDto getItemByParameters(ScoreEntryTimeQueryDto queryDto) {
        ScoreEntryTime pojo = scoreEntryTimeDao.getItemByParameters(queryDto);
        ScoreEntryTimeDto scoreEntryTimeDto = null;
        // Returns null, not an empty DTO, when nothing matches.
        if (pojo != null) {
            scoreEntryTimeDto = new ScoreEntryTimeDto();
            BeanUtils.copyProperties(pojo, scoreEntryTimeDto);
        }
        return scoreEntryTimeDto;
    }
}
