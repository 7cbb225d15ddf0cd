/*
 * Declares one paged query returning course-choice records of students for the criteria held in a
 * query dto.
 */
package com.talvirio.cu.edu.choicecourse.result.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;

/**
 * 选课结果查询
 */
public interface IChoiceResultDao {

     Page<TeachingChoiceStudent> getPagedList(ChoiceResultQueryDto dto, int page, int size);
}
