/*
 * Reads scoring regimen detail rows through one DAO and converts each into a DTO by copying
 * same-named properties. The three methods call three different DAO queries with the caller's
 * query DTO; only getList guards against a null result list or null rows.
 */
package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.cu.edu.score.paramSet.business.IScoreRegimenDetailBusiness;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreRegimenDetailDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailQueryDto;
import com.talvirio.po.cu.edu.score.ScoreRegimenDetail;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ScoreRegimenDetailBusinessImpl implements IScoreRegimenDetailBusiness {

    @Resource
    private IScoreRegimenDetailDao scoreRegimenDetailDao;

    /**
     * Returns an empty list, never null, when the DAO yields null, nothing, or only null rows;
     * null rows are skipped, so the result may be shorter than the DAO list.
     */
    @Override
    public List<ScoreRegimenDetailDto> getList(ScoreRegimenDetailQueryDto queryDto) {
        List<ScoreRegimenDetailDto> scoreRegimenDetailDtoList = new ArrayList<>();
        List<ScoreRegimenDetail> scoreRegimenDetailList = scoreRegimenDetailDao.getList(queryDto);
        if (scoreRegimenDetailList != null && scoreRegimenDetailList.size() > 0) {
            for (ScoreRegimenDetail scoreRegimenDetail : scoreRegimenDetailList) {
                if (scoreRegimenDetail != null) {
                    ScoreRegimenDetailDto scoreRegimenDetailDto = new ScoreRegimenDetailDto();
                    BeanUtils.copyProperties(scoreRegimenDetail, scoreRegimenDetailDto);
                    scoreRegimenDetailDtoList.add(scoreRegimenDetailDto);
                }
            }
            return scoreRegimenDetailDtoList;
        }
        return scoreRegimenDetailDtoList;
    }

    /**
     * Despite the name, this returns a list with one DTO per row the DAO returns, with no null
     * checks on the list or its rows.
     */
    @Override
    public List<ScoreRegimenDetailDto> getItem(ScoreRegimenDetailQueryDto dto) {
        List<ScoreRegimenDetailDto> listDto=new ArrayList<>();
        List<ScoreRegimenDetail> list =scoreRegimenDetailDao.getItem(dto);
        for (ScoreRegimenDetail scoreRegimenDetail :list
        ) {
            ScoreRegimenDetailDto detailDto = new ScoreRegimenDetailDto();
            BeanUtils.copyProperties(scoreRegimenDetail, detailDto);
            listDto.add(detailDto);
        }
        return listDto;
    }

    /**
     * This does the same conversion as getItem but is backed by the DAO's getItemNew query; here
     * too the result list is iterated without a null check.
     */
    @Override
    public List<ScoreRegimenDetailDto> getItemNew(ScoreRegimenDetailQueryDto dto) {
        List<ScoreRegimenDetailDto> listDto=new ArrayList<>();
        List<ScoreRegimenDetail> list =scoreRegimenDetailDao.getItemNew(dto);
        for (ScoreRegimenDetail scoreRegimenDetail :list
        ) {
            ScoreRegimenDetailDto detailDto = new ScoreRegimenDetailDto();
            BeanUtils.copyProperties(scoreRegimenDetail, detailDto);
            listDto.add(detailDto);
        }
        return listDto;
    }
}
