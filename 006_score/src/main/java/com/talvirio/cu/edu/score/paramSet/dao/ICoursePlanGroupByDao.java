/*
 * Declares a paged lookup of course plan groupings, filtered by a score entry time query DTO.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeQueryDto;
import com.talvirio.po.cu.edu.score.CoursePlanGroupBy;

public interface ICoursePlanGroupByDao {

	Page<CoursePlanGroupBy> getPagedList(ScoreEntryTimeQueryDto queryDto, int pageIndex, int pageSize);

}
