/*
 * Query contract for class student lists, with an unpaged lookup driven by a ScoreReentryDto and a
 * paged list driven by StartClassStudentQueryDto.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreReentryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.po.cu.edu.score.StartClassStudent;

import java.util.List;

/** 开课学生名单表
 *
 */
public interface IStartClassStudentDao {
    List<StartClassStudent> getScoreStartClassStudentList(ScoreReentryDto scoreReentryDto);

    Page<StartClassStudent> getPagedList(StartClassStudentQueryDto queryDto, int initPageNo, int initPageSize);
}
