/*
 * Declares one paged query over course-choice log entries, selected by the criteria in a log query
 * dto.
 */
package com.talvirio.cu.edu.choicecourse.result.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultLog;

/**
 * 选课日志表
 */
public interface IChoiceResultLogDao {

     Page<ChoiceResultLog> getPagedList(ChoiceResultLogQueryDto dto, int page, int size);
}
