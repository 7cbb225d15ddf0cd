/*
 * Declares one query that returns the precondition rows matching a query DTO for changes.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao;

import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangePreConditionDto;
import com.talvirio.po.cu.edu.studentarchives.AlienChangePreCondition;

import java.util.List;

public interface IAlienChangePreConditionDao {
    public List<AlienChangePreCondition> getPreConditionList(QueryAlienChangePreConditionDto query);
}
