/*
 * Maintains course-selection rounds for an academic year and semester: listing, lookup, creation,
 * update, deletion and a select-list view. add and update both run validation, which ends with the
 * duplicate-name check in validationRoundName. After saving a round whose isOpened equals the OPEN
 * value, they call UpdateOtherSemester inside the same transaction to close the rounds it queries.
 * Deletion and the list view both consult QuoteExistUtils for whether a round is referenced, and a
 * referenced round cannot be deleted.
 */
package com.talvirio.cu.edu.choicecourse.parameter.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.IRoundBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IRoundDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundQueryDto;
import com.talvirio.metadata.enumeration.choicecourse.IsOpened;
import com.talvirio.po.cu.edu.choicecourse.Round;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoundBusinessImpl implements IRoundBusiness {

    @Resource
    private IRoundDao roundImplDao;

    @Resource
    private DictionaryCache dictionaryCache;

    @Override
    @Transactional
    public List<RoundDto> getList(RoundQueryDto queryDto) {
        List<Round> roundList = roundImplDao.getList(queryDto);
        // Reference flags for all rounds are fetched in one call, then matched back to each DTO by
        // roundId.
        Map<Round, Boolean> map = QuoteExistUtils.isExist(roundList, Round.class);
        List<RoundDto> dtoList = new ArrayList<RoundDto>();
        for (Round round : roundList) {
            RoundDto roundDto = new RoundDto();
            BeanUtils.copyProperties(round, roundDto);
            for (Map.Entry<Round, Boolean> entry : map.entrySet()) {
                if (entry.getKey().getRoundId() == roundDto.getRoundId()) {
                    roundDto.setIsExist(entry.getValue());
                }
            }
            dtoList.add(roundDto);
        }

        // Runs on the complete DTO list, after copying and after the isExist flags are set.
        dictionaryCache.setCache(dtoList, RoundDto.class);

        return dtoList;
    }

    /**
     * There is no null check here, unlike in getSingleEntity; Spring's BeanUtils.copyProperties
     * rejects a null source with IllegalArgumentException, so an unknown id fails rather than
     * returning an empty DTO.
     */
    @Override
    public RoundDto getItem(String roundId) {
        Round round = roundImplDao.getItem(roundId);
        RoundDto roundDto = new RoundDto();
        BeanUtils.copyProperties(round, roundDto);
        return roundDto;
    }

    @Override
    public RoundDto getSingleEntity() {
        // Returns null when the DAO finds no round, without touching the cache.
        Round round = roundImplDao.getSingleEntity();
        if (round == null)
            return null;
        RoundDto roundDto = new RoundDto();
        BeanUtils.copyProperties(round, roundDto);
        dictionaryCache.setCache(roundDto, RoundDto.class);
        return roundDto;
    }

    @Override
    @Transactional
    public ResultResponse add(RoundDto roundDto) {
        // Validation runs first, so nothing is written when any rule or the duplicate-name check
        // fails.
        validation(roundDto);
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        ResultResponse result = new ResultResponse();
        Round round = new Round();
        // The copy happens before the id and audit fields are set, so any id or timestamps in the
        // DTO are overwritten.
        BeanUtils.copyProperties(roundDto, round);

        round.setRoundId(IdGenerator.uuid());
        round.setCreateTime(new Date());
        round.setCreateUserId(userInfo.getUserId());
        round.setUpdateTime(round.getCreateTime());
        round.setUpdateUserId(userInfo.getUserId());
        // The new row is inserted before other rounds are closed; isOpened must be non-null after
        // the copy because equals is called on it.
        roundImplDao.add(round);

        //如果新增时，选课轮次为开启状态，则更新其他选课轮次为关闭
        if (round.getIsOpened().equals(IsOpened.OPEN.getValue())) {
            UpdateOtherSemester(round);
        }

        return result;
    }

    @Override
    @Transactional
    public ResultResponse update(RoundDto roundDto) {
        validation(roundDto);
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        ResultResponse result = new ResultResponse();
        // Loads the stored round and overlays only the non-null DTO fields, so omitted fields keep
        // their stored values and the open check below sees the merged isOpened.
        Round round = roundImplDao.getItem(roundDto.getRoundId());
        BeanCopyUtil.copyPropertiesIgnoreNull(roundDto, round);
        round.setUpdateTime(new Date());
        round.setUpdateUserId(userInfo.getUserId());
        roundImplDao.update(round);

        //如果修改时，选课轮次为开启，则更新其他选课轮次为关闭
        if (round.getIsOpened().equals(IsOpened.OPEN.getValue())) {
            UpdateOtherSemester(round);
        }

        return result;
    }

    /**
     * Loads rounds matching the year, the semester and the otherSemester flag, then saves each
     * with isOpened set to NOTOPEN. The updater recorded on each is the triggering round's
     * createUserId.
     */
    private void UpdateOtherSemester(Round round) {
        //更新本选课轮次之外的所有选课轮次为关闭
        RoundQueryDto queryDto = new RoundQueryDto();
        queryDto.setAcademicYear(round.getAcademicYear());
        queryDto.setSemesterCode(round.getSemesterCode());
        queryDto.setOtherSemester(true);
        List<Round> otherSemesterList = roundImplDao.getList(queryDto);
        if (otherSemesterList != null && otherSemesterList.size() > 0) {
            for (Round po : otherSemesterList) {
                po.setIsOpened(IsOpened.NOTOPEN.getValue());
                po.setUpdateTime(new Date());
                po.setUpdateUserId(round.getCreateUserId());
                roundImplDao.update(po);
            }
        }
    }

    @Override
    @Transactional
    public ResultResponse delete(String roundId) {
        // A blank or null id is rejected with a BusinessException before any lookup.
        if (StringUtils.isNotBlank(roundId)) {
            ResultResponse result = new ResultResponse();
            Round round = roundImplDao.getItem(roundId);
            //引用检查
            boolean isExist = QuoteExistUtils.isExist(round, Round.class);
            // A referenced round throws, so nothing is deleted and the transaction rolls back.
            if (isExist) {
                throw new BusinessException("已经被引用不能删除");
            } else {
                roundImplDao.delete(roundId);
            }
            return result;
        } else {
            throw new BusinessException("选课轮次删除无效");
        }
    }

    /**
     * Returns an empty RoundDto when the name is free. On a clash it returns a DTO whose roundName
     * holds the error message and whose remark is the marker roundName, which validation checks. A
     * blank roundId means a new round, so any row with the same name clashes; otherwise the row
     * with the same id is skipped and any other id clashes. For example, saving round A with its
     * own name finds only A and passes, while giving round B the name of A clashes.
     */
    @Override
    public RoundDto validationRoundName(RoundDto roundDto) {
        RoundDto roundInfoDto = new RoundDto();
        RoundQueryDto queryDto = new RoundQueryDto();
        queryDto.setAcademicYear(roundDto.getAcademicYear());
        queryDto.setSemesterCode(roundDto.getSemesterCode());
        queryDto.setRoundName(roundDto.getRoundName());
        List<Round> roundExist = roundImplDao.getList(queryDto);
        if (roundExist != null && !roundExist.isEmpty()) {
            // Each row's name is compared again with equals; rows whose name differs match no
            // branch and are skipped.
            for (Round round : roundExist) {
                //新增情况下roundID为空
                if (roundDto.getRoundName().equals(round.getRoundName()) && StringUtils.isBlank(roundDto.getRoundId())) {
                    roundInfoDto.setRoundName("选课轮次重复");
                    roundInfoDto.setRemark("roundName");
                    break;

                    //修改情况下roundID相同时
                } else if (roundDto.getRoundName().equals(round.getRoundName()) && roundDto.getRoundId().equals(round.getRoundId())) {
                    continue;

                    //修改情况下roundID不相同
                } else if (roundDto.getRoundName().equals(round.getRoundName()) && !roundDto.getRoundId().equals(round.getRoundId())) {
                    roundInfoDto.setRoundName("选课轮次重复");
                    roundInfoDto.setRemark("roundName");
                    break;
                }
            }

        }
        return roundInfoDto;
    }

    /**
     * Checks run in order, and the first failure throws a BusinessException with its message. The
     * end time must be strictly after the start, so equal times fail; roundName is limited to 20
     * characters and remark to 200.
     */
    private void validation(RoundDto roundDto) {

        if (roundDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        if (StringUtils.isBlank(roundDto.getSemesterCode())) {
            throw new BusinessException("学年学期不能为空");
        }
        if (StringUtils.isBlank(roundDto.getRoundName())) {
            throw new BusinessException("选课轮次不能为空");
        }
        if (roundDto.getRoundName().length() > 20) {
            throw new BusinessException("选课轮次长度不能超过20");
        }
        if (roundDto.getStartTime() == null) {
            throw new BusinessException("选课开始时间不能为空");
        }
        if (roundDto.getEndTime() == null) {
            throw new BusinessException("选课结束时间不能为空");
        }
        if (roundDto.getEndTime().getTime() <= roundDto.getStartTime().getTime()) {
            throw new BusinessException("选课开始时间必须小于选课结束时间");
        }
        if (roundDto.getRemark() != null && roundDto.getRemark().length() > 200) {
            throw new BusinessException("备注长度不能超过200");
        }
        // Last step: a clash found by validationRoundName is rethrown using the message carried in
        // roundName.
        RoundDto roundInfoDto = validationRoundName(roundDto);
        if (roundInfoDto != null && roundInfoDto.getRemark() != null && roundInfoDto.getRemark().equals("roundName")) {
            throw new BusinessException(roundInfoDto.getRoundName());
        }
    }

    @Override
    public List<SelectDto> getRoundSelectList(RoundQueryDto queryDto) {
        // Each round becomes a select option with value roundId and name roundName, in DAO order.
        List<Round> roundList = roundImplDao.getList(queryDto);
        List<SelectDto> selectDtoList = new ArrayList<>();
        roundList.forEach(r ->{
            SelectDto selectDto = new SelectDto();
            selectDto.setValue(r.getRoundId());
            selectDto.setName(r.getRoundName());
            selectDtoList.add(selectDto);
        });
        return selectDtoList;
    }
}
